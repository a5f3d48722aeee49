/*
 * A checked exception carrying an EngineError, which getEvalResult returns as stored.
 */
package app.voice.util;

import lorsano.engine.EngineError;

public class EvalException extends Exception {

    public EngineError result;

    public EvalException(EngineError result) {
        this.result = result;
    }

    public EngineError getEvalResult() {
        return result;
    }
}
