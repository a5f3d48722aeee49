package statemachine;

/**
 * Shrunk name of the task base the engine's state actions take: f and d fire an event (false when
 * the current state has no transition for it), k is the last event.
 */
public abstract class l_2 {
    public abstract boolean accepts(Event e);

    public abstract Event getEvent();

    public boolean f(Event e) {
        return accepts(e);
    }

    public boolean d(Event e) {
        return accepts(e);
    }

    public Event k() {
        return getEvent();
    }
}
