/*
 * Callback told of a transition, with the triggering event, the origin and target states and the
 * task; it may throw.
 */
package fsm.callback;

import statemachine.Event;
import statemachine.FsmState;
import statemachine.Task;

public interface TransitionHandler extends FsmCallback {
    void onTransition(Event event, FsmState originState, FsmState targetState, Task task) throws Exception;
}
