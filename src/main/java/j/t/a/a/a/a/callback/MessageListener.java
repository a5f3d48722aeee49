/*
 * Callback interface whose single method receives an Android Message; SpeechEngine.createHandler
 * takes one of these.
 */
package j.t.a.a.a.a.callback;

import android.os.Message;

public interface MessageListener {
    void handle(Message message);
}
