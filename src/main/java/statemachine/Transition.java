/*
 * A transition records an event, a target state, an internal flag and a source state that is set
 * later, either by then() or by whoever builds the machine. Every constructed transition is also
 * appended to a per-thread pending list, which takePending hands over and clears.
 */
package statemachine;

import java.util.ArrayList;
import java.util.List;

public final class Transition {

    private Event event;
    private boolean internal;
    private FsmState stateFrom;
    private FsmState stateTo;

    private static ThreadLocal pending = new ThreadLocal();

    public static void track(Transition t) {
        List<Object> list = (List<Object>) pending.get();
        // The list is created lazily on the first tracked transition of each thread.
        if (list == null) {
            list = new ArrayList<>();
            pending.set(list);
        }
        list.add(t);
    }

    public static List takePending() {
        List<Object> list = (List<Object>) pending.get();
        // Clearing the slot means the next call returns null unless new transitions were tracked
        // on this thread.
        pending.remove();
        return list;
    }

    public Transition(Event e, FsmState to, boolean internal) {
        this.event = e;
        this.stateTo = to;
        this.internal = internal;
        track(this);
    }

    public Event getEvent() {
        return event;
    }

    public Transition then(Transition... trans) {
        for (Transition t : trans) {
            // Chains steps: each given transition starts where this one ends, and this one is
            // returned, not the last of them.
            t.setStateFrom(stateTo);
        }
        return this;
    }

    public void setStateFrom(FsmState from) {
        this.stateFrom = from;
    }

    public FsmState getStateFrom() {
        return stateFrom;
    }

    public FsmState getStateTo() {
        return stateTo;
    }

    public boolean isInternal() {
        return internal;
    }

    @Override
    public int hashCode() {
        // Only the event and the source state count, matching equals; the target and the internal
        // flag are ignored. stateFrom must be set before hashing or comparing.
        return event.hashCode()*31 + stateFrom.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        Transition t = (Transition) obj;
        if (!this.event.equals(t.event)) {
            return false;
        }
        if (!this.stateFrom.equals(t.stateFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Transition{"+
            "event="+event+
            ", stateFrom="+stateFrom+
            ", stateTo=" + stateTo + "}";
    }
}
