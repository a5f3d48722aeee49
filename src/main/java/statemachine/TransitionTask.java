/*
 * Moves a task into a target state as a Runnable. Unless told to ignore it, the task's current
 * state is exited first; then the task's state is set to the target and the target is entered.
 */
package statemachine;

public class TransitionTask implements Runnable {

        private final boolean ignoreCurrent;
        private final Task task;
        private final FsmState targetState;
        private final StateMachine machine;

        public TransitionTask(StateMachine machine, boolean ignoreCurrent, Task task, FsmState targetState) {
            this.machine = machine;
            this.ignoreCurrent = ignoreCurrent;
            this.task = task;
            this.targetState = targetState;
        }

        @Override
        public void run() {
            // A null current state skips the exit step.
            if (!ignoreCurrent) {
                FsmState curState = task.getCurrentState();
                if (curState != null) {
                    StateMachine.exitState(machine, curState, task);
                }
            }
            task.setCurrentState(targetState);
            StateMachine.enterState(machine, targetState, task);
        }
    }
