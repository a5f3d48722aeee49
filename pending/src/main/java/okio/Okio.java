/*
 * Static entry points whose methods each forward their argument unchanged to a helper class:
 * Okio__JvmOkioKt turns files, input streams and sockets into a Source or Sink, and Okio__OkioKt
 * wraps a Source or Sink in its buffered form.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public final class Okio {
    /**
     * Returns whatever the helper decides for the given AssertionError; this class adds no logic
     * of its own.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError e) {
        return Okio__JvmOkioKt.isAndroidGetsocknameError(e);
    }

    public static final Source source(File file) throws FileNotFoundException {
        return Okio__JvmOkioKt.source(file);
    }

    public static final Source source(InputStream in) {
        return Okio__JvmOkioKt.source(in);
    }

    public static final Source source(Socket socket) throws IOException {
        return Okio__JvmOkioKt.source(socket);
    }

    public static final BufferedSource buffer(Source source) {
        return Okio__OkioKt.buffer(source);
    }

    public static final Sink sink(Socket socket) throws IOException {
        return Okio__JvmOkioKt.sink(socket);
    }

    public static final BufferedSink buffer(Sink sink) {
        return Okio__OkioKt.buffer(sink);
    }
}
