package h.a.a.a;

import statemachine.Event;
import statemachine.FsmState;
import statemachine.Transition;
import statemachine.TransitionBuilder;

/** Shrunk name of {@link TransitionBuilder}: d is from, c is forEvent, b is build. */
public class g_2 {
    private final TransitionBuilder builder;

    private g_2(FsmState start) {
        builder = TransitionBuilder.from(start);
    }

    public static g_2 d(FsmState start) {
        return new g_2(start);
    }

    public static On c(Event event) {
        return new On(TransitionBuilder.forEvent(event));
    }

    public a b(m_2[] transitions) {
        return new a(builder.build(unwrap(transitions)));
    }

    static Transition[] unwrap(m_2[] transitions) {
        Transition[] result = new Transition[transitions.length];
        for (int i = 0; i < transitions.length; i++) {
            result[i] = transitions[i].transition;
        }
        return result;
    }

    /** Shrunk name of TransitionBuilder.EventTransitions: a is externalTransition, b internalTransition. */
    public static class On {
        private final TransitionBuilder.EventTransitions transitions;

        On(TransitionBuilder.EventTransitions transitions) {
            this.transitions = transitions;
        }

        public m_2 a(FsmState to) {
            return new m_2(transitions.externalTransition(to));
        }

        public m_2 b(FsmState to) {
            return new m_2(transitions.internalTransition(to));
        }
    }
}
