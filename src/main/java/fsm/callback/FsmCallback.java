/*
 * Marker interface with no methods, extended by each of the other callback types as their common
 * supertype.
 */
package fsm.callback;

public interface FsmCallback {
}
