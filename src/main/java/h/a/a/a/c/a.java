package h.a.a.a.c;

import fsm.callback.StateAction;
import statemachine.Task;
import statemachine.l_2;

/** Shrunk name of {@link StateAction}: b is execute. */
public interface a extends StateAction {
    void b(l_2 task) throws Exception;

    @Override
    default void execute(Task context) throws Exception {
        b(context);
    }
}
