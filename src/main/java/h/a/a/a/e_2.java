package h.a.a.a;

/** Shrunk name of {@link statemachine.Event}. */
public interface e_2 extends statemachine.Event {
}
