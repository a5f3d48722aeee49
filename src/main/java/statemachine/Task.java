/*
 * A named unit of work that moves through a state machine. It stores its current state, its
 * machine and an event, passes accepts and process to the machine, and can be marked done,
 * releasing a one-shot latch. Equality and hashing rest on the name and the runtime class.
 */
package statemachine;

import fsm.error.FsmException;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class Task implements Serializable {

    private volatile static long nextId = 1L;

    private FsmState currentState;
    private StateMachine stateMachine;
    private Event event;

    private final String name;
    private final AtomicBoolean done = new AtomicBoolean(false);
    private final CountDownLatch latch = new CountDownLatch(1);

    public Task() {
        // Ids come from a shared counter, so with the counter at 1 a plain Task is named "1:Task",
        // and a subclass gets its own simple name after the id.
        this.name = generateId() + ":" + this.getClass().getSimpleName();
    }

    public Task(String name) {
        this.name = name + ":" + this.getClass().getSimpleName();
    }

    public String getName() {
        return name;
    }

    public void setStateMachine(StateMachine s) {
        stateMachine = s;
    }

    public void setCurrentState(FsmState s) {
        currentState = s;
    }

    public boolean accepts(Event e) {
        // setStateMachine must be called first, because accepts and process both go through the
        // stored machine.
        return stateMachine.accepts(e, this);
    }

    public FsmState getCurrentState() {
        return currentState;
    }

    /**
     * Process the input event.
     */
    public void process(Event e) throws FsmException {
        stateMachine.process(e, this);
    }

    public long generateId() {
        // The class lock makes the read and the increment one step, which volatile alone would
        // not, so concurrent calls never get the same id.
        synchronized (Task.class) {
            return nextId++;
        }
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public boolean isDone() {
        return done.get();
    }

    public void complete() {
        done.set(true);
        latch.countDown();
    }

    public Event getEvent() {
        return event;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        if (getClass() != object.getClass())
            return false;

        Task o = (Task) object;
        return name.equals(o.name);
    }

    @Override
    public String toString() {
        return name;
    }
}
