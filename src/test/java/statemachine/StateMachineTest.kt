package statemachine

import fsm.callback.StateAction
import fsm.error.FsmException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import statemachine.TransitionBuilder.forEvent

class StateMachineTest {

    enum class State : FsmState { IDLE, RUNNING, STOPPED }
    enum class Signal : Event { START, STOP }

    @Test
    fun eventsMoveTheTaskAndRunEnterAndExitActions() {
        val machine = TransitionBuilder.from(State.IDLE).build(
            forEvent(Signal.START).externalTransition(State.RUNNING)
                .then(forEvent(Signal.STOP).internalTransition(State.STOPPED))
        )
        val log = mutableListOf<String>()
        machine.bindState(State.RUNNING, StateAction { log += "enter running" })
        machine.onExit(State.IDLE, StateAction { log += "exit idle" })
        machine.onExit(State.RUNNING, StateAction { log += "exit running" })
        machine.onEnter(State.STOPPED, StateAction { log += "enter stopped" })
        val task = Task("voice")

        machine.start(task)
        assertEquals(State.IDLE, task.currentState)
        assertFalse(task.accepts(Signal.STOP))

        assertTrue(task.accepts(Signal.START))
        assertEquals(State.RUNNING, task.currentState)
        // An internal transition enters its target without running the exit action.
        task.process(Signal.STOP)
        assertEquals(State.STOPPED, task.currentState)
        assertEquals(listOf("exit idle", "enter running", "enter stopped"), log)
    }

    @Test(expected = FsmException::class)
    fun processRejectsAnEventWithoutTransition() {
        val machine = TransitionBuilder.from(State.IDLE).build(
            forEvent(Signal.START).externalTransition(State.RUNNING)
        )
        val task = Task()
        machine.start(task)
        task.process(Signal.STOP)
    }
}
