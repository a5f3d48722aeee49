package h.a.a.a;

import statemachine.Transition;

/** Shrunk name of {@link Transition}: b is then. */
public class m_2 {
    final Transition transition;

    m_2(Transition transition) {
        this.transition = transition;
    }

    public m_2 b(m_2[] next) {
        transition.then(g_2.unwrap(next));
        return this;
    }
}
