/*
 * Checked exception that records the state, event and task in effect when a failure happened. The
 * message and the underlying exception go to the superclass, so the original failure becomes the
 * cause. The event may be null, which ErrorLogger checks before printing it.
 */
package fsm.error;

import statemachine.Event;
import statemachine.FsmState;
import statemachine.Task;

public class FsmExecutionException extends Exception {
    public FsmState state;
    public Event event;
    public Task context;

    public FsmExecutionException(FsmState state, Event event, Exception exception, String message, Task context) {
        super(message, exception);
        this.state = state;
        this.event = event;
        this.context = context;
    }

    public FsmState getState() {
        return state;
    }

    public Event getEvent() {
        return event;
    }

    public Task getContext() {
        return context;
    }
}
