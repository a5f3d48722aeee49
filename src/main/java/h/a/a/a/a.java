package h.a.a.a;

import fsm.callback.StateAction;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;

/** Shrunk name of {@link StateMachine}: a is bindState, g is start. */
public class a {
    public final StateMachine machine;

    a(StateMachine machine) {
        this.machine = machine;
    }

    public void a(FsmState state, StateAction action) {
        machine.bindState(state, action);
    }

    public void g(Task task) {
        machine.start(task);
    }
}
