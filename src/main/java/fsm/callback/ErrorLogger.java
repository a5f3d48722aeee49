/*
 * Builds a message that names the state, the event when one is present, and the context. It then
 * logs the message at error level, wrapped in a new exception whose cause is the original failure.
 */
package fsm.callback;

import android.util.Log;

import statemachine.Task;
import fsm.error.FsmExecutionException;

public class ErrorLogger implements ErrorListener {
    @Override
    public void onError(FsmExecutionException exception, Task task) {
        StringBuilder msg = new StringBuilder();

        msg.append("Execution Error in StateHolder [" + exception.getState() + "] ");

        if (exception.getEvent() != null) {
            msg.append("on EventHolder [" + exception.getEvent() + "] ");
        }

        msg.append("with Context [" + exception.getContext() + "] ");

        Log.e("FSM", "error", new Exception(msg.toString(), exception));
    }
}
