/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package fsm.error;

public class FsmRuntimeException extends RuntimeException {
    public FsmRuntimeException(String msg) {
        super(msg);
    }
}
