package lorsano.engine;

public class EngineError {

    public ErrorSource source;

    /**
     * error code
     *
     */
    public int code;

    /**
     * underlying exception.
     *
     */
    public Throwable cause;

    public EngineError() {
    }

    public EngineError(ErrorSource source, int code, Throwable cause) {
        this.source = source;
        this.code = code;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // Formats as "source code cause", e.g. "Device -1002 java.lang.Throwable".
        return String.format("%s %s %s",source,code,cause);
    }


    public static enum ErrorSource {
        Network,
        Device,
        Unknown_word,
        Server
    }
}
