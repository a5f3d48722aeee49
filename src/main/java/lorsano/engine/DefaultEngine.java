package lorsano.engine;

import app.config.EvalHost;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.arbitrator.Arbitrator;
import app.arbitrator.VoiceSource;
import j.t.a.a.a.a.callback.MessageListener;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import app.voice.util.JsonUtil;
import app.voice.util.ServerRegion;

/**
 * Validates and normalises the evaluation text, then runs all work on its own background handler
 * thread.
 */
public class DefaultEngine implements OralEngine, SpeechEngine {

    public Context context;
    public EngineFactory.EvalConfig config;
    public EngineCallback callback;

    public HandlerThread thread;
    public Handler handler;

    public DefaultEngine(Context context, EngineFactory.EvalConfig config, final EngineCallback ecb) {

        // Errors are reported on a new thread, so the callback never runs inside the constructor.
        // An early return leaves thread and handler null.
        if (VoiceSource.instance != null) {
            new Thread(new WrongStateNotifier(this, ecb)).start();
            return;
        }

        if (TextUtils.isEmpty(config.getText())) {
            new Thread(new EmptyConfigNotifier(this, ecb)).start();
            return;
        }

        // For any region other than OnlineUS, the text is rewritten as a JSON string before use.
        if (config.getRegion() != ServerRegion.OnlineUS){
            String appStrJson = "";
            if (isJsonConfig(config.getText())) {
                ServiceParams appParams = JsonUtil.fromJson(config.getText(), ServiceParams.class);
                if (appParams == null) {
                    appParams = new ServiceParams();
                }
                // A JSON config whose parsed text is empty is rejected before any thread starts.
                if (TextUtils.isEmpty(appParams.getText())) {
                    new Thread(new MissingTextNotifier(this, ecb)).start();
                    return;
                }
                JSONObject jsObject = null;
                try {
                    jsObject = new JSONObject(config.getText());
                    jsObject.put("Language", config.getRegion().getLabel());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Null only when org.json cannot parse the text. A failing put still leaves the
                // object set.
                if (jsObject == null) {
                    new Thread(new InvalidJsonNotifier(this, ecb)).start();
                    return;
                }
                appStrJson = jsObject.toString();
            } else {
                ServiceParams params = new ServiceParams();
                params.setText(config.getText());
                params.setLanguage(config.getRegion().getLabel());
                appStrJson = JsonUtil.toJson(params);
            }
            config.setText(appStrJson);
        }

        Runtime.getRuntime().gc();

        // Any text wrapped in braces turns verbose off, including text just rewritten as JSON
        // above.
        if (Pattern.compile("^\\{.*\\}$").matcher(config.getText()).matches()) {
            config.setVerbose(false);
        }

        this.context = context;
        this.config = config;
        this.callback = ecb;

        // Every later task, including stop and cancel, runs on this one thread in the order it was
        // posted.
        this.thread = new HandlerThread("LorsaNoSDK-BGT");
        this.thread.start();

        this.handler = new Handler(this.thread.getLooper());
        DebugLog.setEnabled(config.isIncludeFlag());
        // Evaluation starts asynchronously; the constructor returns before the Arbitrator is
        // created.
        this.handler.post(new EvalStarter(this));
    }



    @Override
    public void init(boolean initialized) {

    }


    @Override
    public String getHost() {
        return host != null ? host : EvalHost.host();
    }


    @Override
    public int getPort() {
        return port > 0 ? port : EvalHost.port();
    }

    /**
     * All handlers share the engine's single looper, so listener messages run in sequence with
     * stop and cancel tasks.
     */
    @Override
    public Handler createHandler(String name, MessageListener listener) {
        final HandlerThread thread = this.thread;
        Log.i("SDK", "new " + " " + name + "handler @ " + 't' + thread.getId());
        return new CallbackHandler(this, this.thread.getLooper(), listener);
    }

    /**
     * Fills the static device fields. getAppKey and getServerUrl call it lazily while their field
     * is still null.
     */
    public static void initDeviceInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        macAddress = "MAC-" + info.getMacAddress();

        deviceInfo = "Android 3.6.35 " + Build.BRAND + " " + Build.MODEL + Build.VERSION.SDK + " " + context.getPackageName() + " ";
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);

            deviceInfo = deviceInfo + " " + packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            //should not happen
            DebugLog.logger.errorWithThrowable("SDK", "SHOULD NOT SHOWN because we are looking for current package " +
                    "information", e);
        }
    }


    /**
     * True only for text Gson can parse that also begins with '{' or '['. A bare number parses but
     * is rejected.
     */
    public static boolean isJsonConfig(String text) {
        if (TextUtils.isEmpty(text))
            return false;

        JsonParser parser = new JsonParser();
        try {
            parser.parse(text);
            return text.startsWith("{") || text.startsWith("[");
        } catch (JsonParseException jse) {
            return false;
        }
    }

    public static String host;

    public static String macAddress;
    public static String deviceInfo;

    public static int port;

    @Override
    public String getAppKey() {
        if (deviceInfo == null) {
            DefaultEngine.initDeviceInfo(context);
        }
        return deviceInfo;

    }

    @Override
    public String getServerUrl() {
        if (macAddress == null) {
            DefaultEngine.initDeviceInfo(context);
        }

        return macAddress;

    }

    @Override
    public String getSecret() {
        return "YOUR_APP_SECRET";
    }

    @Override
    public EngineCallback getSessionConfig() {
        return callback;
    }

    @Override
    public void cancel() {
        try {
            // When construction returned early, thread is null and the cancel is dropped.
            if (thread != null && thread.isAlive()) {
                handler.post(new CancelTaskRunnable(this));
            }
        } catch (Exception e) {
            DebugLog.logger.errorWithThrowable("LorsaNoSDK", "ERROR-----ERROR---------------", e);
        }
    }

    @Override
    public void stop() {
        try {
            if (thread != null && thread.isAlive()) {
                handler.post(new StopTaskRunnable(this));
            }
        } catch (Exception e) {
            DebugLog.logger.errorWithThrowable("LorsaNoSDK", "ERROR-----ERROR---------------", e);
        }
    }

    @Override
    public void stopSession() {
        try {
            // Blocks until the background thread ends, such as after release quits its looper. An
            // interrupt ends the wait silently.
            thread.join();
        } catch (InterruptedException e) {

        }
    }

    @Override
    public EngineFactory.EvalConfig getConfigStore() {
        return this.config;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void release() {
        // Stop or cancel tasks that still run after this see no Arbitrator and do nothing.
        Arbitrator.instance = null;
        this.thread.quit();
    }

}
