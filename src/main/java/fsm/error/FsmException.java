/*
 * Checked exception carrying only a detail message, with no cause or state data.
 */
package fsm.error;

public class FsmException extends Exception {
    public FsmException(String detailMessage) {
        super(detailMessage);
    }
}
