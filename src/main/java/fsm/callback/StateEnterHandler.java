/*
 * Callback told which state was just entered and for which task; it may throw.
 */
package fsm.callback;

import statemachine.FsmState;
import statemachine.Task;

public interface StateEnterHandler extends FsmCallback {
    public void onStateEntered(FsmState state, Task task) throws Exception;
}
