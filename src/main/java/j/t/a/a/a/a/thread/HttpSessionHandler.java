/*
 * Runs an upload session on its own "http" thread. startRecognition opens the uploader and
 * attaches a queue-backed stream as the request body, sendVoice appends audio chunks to that
 * queue, and finishRecognition marks the queue finished, sends the body and reads the reply. All
 * work happens in handleMessage on that thread, in the order messages were posted, so
 * startRecognition must be posted before sendVoice. Outcomes go into the shared results map, which
 * other threads read through getResults and isConnected. Failures are stored there under
 * "exception" as EngineError values instead of being thrown.
 */
package j.t.a.a.a.a.thread;

import android.os.HandlerThread;
import android.os.Message;

import lorsano.engine.EngineError;
import lorsano.engine.EngineError.ErrorSource;
import app.voice.util.ByteQueueInputStream;
import app.voice.util.DebugLog;
import app.http.upload.VoiceUploader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpSessionHandler extends WorkerHandler {
    /**
     * Created only after the connection opens, so null means message 1 has not run or has failed.
     */
    public ByteQueueInputStream audioBuffer;
    public VoiceUploader connection;
    /**
     * A concurrent map because the handler thread writes it while callers on other threads read
     * it; it also rejects null values, which is why each response field is checked before its put.
     */
    public ConcurrentHashMap results = new ConcurrentHashMap(3);
    public final String url;
    public HandlerThread handlerThread;

    public HttpSessionHandler(String url) {
        super(new NamedHandlerThread("http"));
        this.url = url;
        this.handlerThread = getThread();
    }

    public void finishRecognition() {
        sendEmptyMessage(2);
    }

    public void startRecognition(VoiceUploader voiceUploader) {
        this.connection = voiceUploader;
        sendEmptyMessage(1);
    }

    public void sendVoice(List list) {
        obtainMessage(3, list).sendToTarget();
    }

    /**
     * Quits the looper and closes the uploader from the caller's thread; HandlerThread.quit drops
     * any messages still queued.
     */
    public void quit() {
        this.handlerThread.quit();
        closeConnection();
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(this.results.get("isconnected"));
    }

    public Map getResults() {
        return this.results;
    }

    /**
     * Swallows any failure, including when no uploader was given, so it can run on every error and
     * shutdown path.
     */
    public final void closeConnection() {
        try {
            this.connection.close();
        } catch (Exception exception) {
        }
    }

    @Override
    public void handleMessage(Message message) {
        DebugLog.instance.info("HTTP-Thread", "to handle " + message.what);
        switch (message.what) {
            case 1:
                try {
                    // isconnected becomes true only after openConnection returns; any exception
                    // sets it false, records code -7 and closes the uploader.
                    this.connection.openConnection(this.url);
                    this.results.put("isconnected", Boolean.TRUE);
                    this.audioBuffer = new ByteQueueInputStream();
                    this.connection.setBodyStream(this.audioBuffer);
                    return;
                } catch (Exception e) {
                    this.results.put("exception", new EngineError(ErrorSource.Network, -7, e));
                    this.results.put("isconnected", Boolean.FALSE);
                    closeConnection();
                    return;
                }
            case 2:
                if (this.audioBuffer == null) {
                    // Message 1 failed and its exception is already stored in results.
                    return;
                }
                // Marked finished before the body is written, so message 3 stops appending chunks
                // from here on.
                this.audioBuffer.markFinished();
                try {
                    // The error code shows which step failed: -7 for connect, -9 for writing or
                    // finishing the body, -8 for reading the response.
                    this.connection.connect();
                    try {
                        this.connection.writeBody();
                        this.connection.finishBody();
                        try {
                            // Each reply field that is present is copied into results under its
                            // own key: url, code, error or result.
                            Map response = this.connection.readResponse();
                            if (response.get(VoiceUploader.RESULT_SESSION_ID) != null) {
                                DebugLog.instance.info("HTTP-Thread", "url:" + response.get(VoiceUploader.RESULT_SESSION_ID));
                                this.results.put("url", response.get(VoiceUploader.RESULT_SESSION_ID));
                            }
                            if (response.get(VoiceUploader.RESULT_STATUS) != null) {
                                DebugLog.instance.info("HTTP-Thread", "http status code:" + response.get(VoiceUploader.RESULT_STATUS));
                                this.results.put("code", response.get(VoiceUploader.RESULT_STATUS));
                            }
                            if (response.get(VoiceUploader.RESULT_TEXT) != null) {
                                DebugLog.instance.info("HTTP-Thread", "error msg:" + response.get(VoiceUploader.RESULT_TEXT));
                                this.results.put("error", response.get(VoiceUploader.RESULT_TEXT));
                            }
                            if (response.get(VoiceUploader.RESULT_JSON) != null) {
                                DebugLog.instance.info("HTTP-Thread", "result:" + response.get(VoiceUploader.RESULT_JSON));
                                this.results.put("result", response.get(VoiceUploader.RESULT_JSON));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            this.results.put("exception", new EngineError(ErrorSource.Network, -8, e));
                            return;
                        }
                    } catch (Exception e) {
                        this.results.put("exception", new EngineError(ErrorSource.Network, -9, e));
                        return;
                    }
                } catch (Exception e) {
                    this.results.put("exception", new EngineError(ErrorSource.Network, -7, e));
                    return;
                }
            case 3:
                if (!this.audioBuffer.isFinished()) {
                    int i = 0;
                    // message.obj must be a List of byte arrays; each chunk is appended whole, and
                    // the total is only logged.
                    for (byte[] voice : (List<byte[]>) message.obj) {
                        this.audioBuffer.append(voice, 0, voice.length);
                        i += voice.length;
                    }
                    DebugLog.instance.info("HTTP-Thread", "send " + i + " bytes voices to buffer");
                    return;
                }
                return;
            // No method here posts 4; this case closes the uploader and quits the thread from
            // inside the handler.
            case 4:
                closeConnection();
                this.handlerThread.quit();
                return;
            default:
                DebugLog.instance.warn("HTTP-Thread", "unhandled message:" + message.what);
                return;
        }
    }
}
