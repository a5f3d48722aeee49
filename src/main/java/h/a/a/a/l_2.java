package h.a.a.a;

/** Shrunk name of {@link statemachine.Task}. */
public class l_2 extends statemachine.Task {
    public l_2(String name) {
        super(name);
    }
}
