package h.a.a.a;

/** Shrunk name of {@link statemachine.FsmState}. */
public interface k_2 extends statemachine.FsmState {
}
