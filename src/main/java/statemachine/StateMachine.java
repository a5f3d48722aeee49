package statemachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fsm.callback.ErrorListener;
import fsm.callback.ErrorLogger;
import fsm.callback.StateAction;
import fsm.error.FsmException;
import fsm.error.FsmExecutionException;
import fsm.error.FsmRuntimeException;

/**
 * A state machine built by {@link TransitionBuilder}. Each {@link Task} carries its own current
 * state. An event runs the matching transition at once on the calling thread: the exit action of
 * the current state (skipped for internal transitions), then the enter action of the target.
 */
public class StateMachine {

    private final FsmState startState;
    private final Map<FsmState, Map<Event, Transition>> transitions = new HashMap<>();
    private final Map<FsmState, StateAction> enterActions = new HashMap<>();
    private final Map<FsmState, StateAction> exitActions = new HashMap<>();
    private ErrorListener errorListener = new ErrorLogger();

    public StateMachine(FsmState startState) {
        this.startState = startState;
    }

    public FsmState getStartState() {
        return startState;
    }

    /**
     * Takes every transition built on this thread since the last build. A transition without a
     * source state is an error unless allowUndefInit is set, in which case it is left out.
     */
    public void initialize(boolean allowUndefInit) {
        List<?> pending = Transition.takePending();
        if (pending == null) {
            return;
        }
        for (Object o : pending) {
            Transition t = (Transition) o;
            if (t.getStateFrom() == null) {
                if (allowUndefInit) {
                    continue;
                }
                throw new FsmRuntimeException("Transition without source state: " + t);
            }
            Map<Event, Transition> byEvent = transitions.get(t.getStateFrom());
            if (byEvent == null) {
                byEvent = new HashMap<>();
                transitions.put(t.getStateFrom(), byEvent);
            }
            // The first transition given for a state and event is kept.
            if (!byEvent.containsKey(t.getEvent())) {
                byEvent.put(t.getEvent(), t);
            }
        }
    }

    /** Sets the action run when state is entered. */
    public void bindState(FsmState state, StateAction action) {
        enterActions.put(state, action);
    }

    public void addHandler(FsmState state, StateAction action) {
        bindState(state, action);
    }

    public void onEnter(FsmState state, StateAction action) {
        bindState(state, action);
    }

    public void onExit(FsmState state, StateAction action) {
        exitActions.put(state, action);
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /** Puts task in the start state, running its enter action. */
    public void start(Task task) {
        start(true, task);
    }

    /** Puts task in the start state; the enter action runs only when enter is true. */
    public void start(boolean enter, Task task) {
        task.setStateMachine(this);
        if (enter) {
            new TransitionTask(this, true, task, startState).run();
        } else {
            task.setCurrentState(startState);
        }
    }

    public void trigger(boolean enter, Task task) {
        start(enter, task);
    }

    /**
     * Runs the transition for e from the task's current state. Returns false, changing nothing,
     * when there is none.
     */
    public synchronized boolean accepts(Event e, Task task) {
        Map<Event, Transition> byEvent = transitions.get(task.getCurrentState());
        Transition t = byEvent == null ? null : byEvent.get(e);
        if (t == null) {
            return false;
        }
        task.setEvent(e);
        new TransitionTask(this, t.isInternal(), task, t.getStateTo()).run();
        return true;
    }

    /** Like accepts, but an event without a transition is an error. */
    public void process(Event e, Task task) throws FsmException {
        if (!accepts(e, task)) {
            throw new FsmException("No transition for " + e + " from " + task.getCurrentState() + " in " + task);
        }
    }

    public static void enterState(StateMachine machine, FsmState state, Task task) {
        machine.run(machine.enterActions.get(state), state, task);
    }

    public static void exitState(StateMachine machine, FsmState state, Task task) {
        machine.run(machine.exitActions.get(state), state, task);
    }

    /** An action that throws is reported to the error listener and the machine goes on. */
    private void run(StateAction action, FsmState state, Task task) {
        if (action == null) {
            return;
        }
        try {
            action.execute(task);
        } catch (Exception ex) {
            errorListener.onError(new FsmExecutionException(state, task.getEvent(), ex, ex.getMessage(), task), task);
        }
    }
}
