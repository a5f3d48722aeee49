package statemachine;

/**
 * A state of a {@link StateMachine}; usually implemented by an enum.
 */
public interface FsmState {
}
