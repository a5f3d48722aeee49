/*
 * Extends OralEngine with accessors for evaluation config, Android context, port, host, server
 * URL, app key and secret, plus a factory for named handlers that pass messages to a
 * MessageListener, and calls that stop a session or release the engine.
 */
package j.t.a.a.a.a.callback;

import android.content.Context;
import android.os.Handler;

import lorsano.engine.EngineFactory;
import lorsano.engine.OralEngine;

public interface SpeechEngine extends OralEngine {
    EngineFactory.EvalConfig getConfigStore();

    Context getContext();

    int getPort();

    Handler createHandler(String name, MessageListener messageListener);

    OralEngine.EngineCallback getSessionConfig();

    String getAppKey();

    String getServerUrl();

    String getSecret();

    String getHost();

    void stopSession();

    void release();

}
