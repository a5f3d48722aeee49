/*
 * Callback that receives an execution failure together with the task it occurred in.
 */
package fsm.callback;

import statemachine.Task;
import fsm.error.FsmExecutionException;

public interface ErrorListener extends FsmCallback {
    void onError(FsmExecutionException exception, Task task);
}
