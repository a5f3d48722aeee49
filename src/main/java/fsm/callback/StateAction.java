/*
 * Callback that runs work against a task and may throw any checked exception.
 */
package fsm.callback;

import statemachine.Task;

public interface StateAction extends FsmCallback {
    void execute(Task context) throws Exception;
}
