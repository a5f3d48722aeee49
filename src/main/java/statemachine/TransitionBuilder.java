package statemachine;

/**
 * Builds a {@link StateMachine} from a start state and a set of transitions.
 */
public class TransitionBuilder {

    private StateMachine machine;

    public static EventTransitions forEvent(Event event) {
        return new EventTransitions(event);
    }

    public static TransitionBuilder from(FsmState start) {
        return new TransitionBuilder(start);
    }

    public TransitionBuilder(FsmState start) {
        this.machine = new StateMachine(start);
    }

    /**
     * Every transition passed here is taken to leave the start state; transitions nested with
     * then() get their source from their parent instead.
     */
    public StateMachine buildWith(boolean allowUndefInit, Transition... trans) {
        for (Transition t : trans) {
            t.setStateFrom(machine.getStartState());
        }
        machine.initialize(allowUndefInit);
        return machine;
    }

    public StateMachine build(Transition... trans) {
        // Uses false for allowUndefInit.
        return buildWith(false, trans);
    }

    public static class EventTransitions {

        private Event event;

        public EventTransitions(Event event) {
            this.event = event;
        }

        /**
         * Creates a transition on this event that is flagged as internal.
         */
        public Transition internalTransition(FsmState to) {
            return new Transition(event, to, true);
        }

        /**
         * Creates a transition on this event that is not flagged as internal.
         */
        public Transition externalTransition(FsmState to) {
            return new Transition(event, to, false);
        }
    }
}
