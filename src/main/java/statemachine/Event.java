package statemachine;

/**
 * An input of a {@link StateMachine}; usually implemented by an enum.
 */
public interface Event {
}
