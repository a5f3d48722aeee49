package lorsano.engine;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.arbitrator.VoiceSource;
import app.voice.util.ServerRegion;

public class EngineFactory {

    /**
     * Shared model directory on external storage. modelFilePath must stay inside it, because
     * ensureModelFile creates only this directory.
     */
    public static final String dataDir = Environment.getExternalStorageDirectory() + "/yunzhisheng/";
    public static final String modelFilePath = dataDir + "vadnn.dat";

    /**
     * 首次使用时把 assets 中的 vadnn.dat 复制到外部存储
     */
    public static void ensureModelFile(Context context) {
        File dir = new File(dataDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File modelFile = new File(modelFilePath);
        FileOutputStream fileOutputStream = null;

        // Copies only when the file is absent. An existing file is never refreshed; a failed copy
        // removes its partial file.
        if (!modelFile.exists()) {
            try {
                fileOutputStream = new FileOutputStream(modelFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // If the output file cannot be opened, the copy is skipped silently and createEngine
            // goes on without the model file.
            if (fileOutputStream == null) {
                return;
            }
            // Copies in 10240-byte chunks. Only bytesRead bytes of each chunk are written, so a
            // short final read is not padded.
            byte[] buffer = new byte[10240];
            InputStream in = null;
            try {
                in = context.getAssets().open("vadnn.dat");
                int bytesRead;
                while ((bytesRead = in.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bytesRead);
                }
                in.close();
            } catch (IOException e) {
                modelFile.delete();
            } finally {
                // Runs even when the asset read fails, so the output handle is always released.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception e) {
                }
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Mutable settings read through getters. DefaultEngine keeps this same object and may rewrite
     * its text and verbose flag.
     */
    public static class EvalConfig {
        public int mode = 0;
        public String path;
        public boolean vadEnabled;
        public String host;
        /**
         * Defaults: a 1000 ms general timeout; the constructor sets connect and read timeouts to
         * 2000 ms each.
         */
        public int timeoutMs = 1000;
        public ServerRegion region = ServerRegion.OnlineUS;
        public InputStream audioStream;
        public boolean firstPass = false;
        public boolean recordEnabled = false;
        public boolean autoStop = false;
        /**
         * 总分系数
         */
        public float scoreCoefficient = 1.0f;
        public boolean saveAudio = false;
        public boolean enableAll = true;
        public String serviceType = "A";

        public boolean verbose;

        public String text;
        /**
         * Holds the token written by setToken and returned by getToken.
         */
        public String token;
        public int connectTimeout;
        public int readTimeout;

        public void setScoreCoefficient(float coefficient) {
            this.scoreCoefficient = coefficient;
        }

        public EvalConfig(String text) {
            this.text = text;
            this.connectTimeout = 2000;
            this.readTimeout = 2 * 1000;
            this.verbose = false;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getToken() {
            return token;
        }

        /**
         * Expands a service type into "type,flag,fields", with fields joined by '#'. Null and
         * unknown types fall back to the A string, whose prefix is "A,0," whatever was passed in.
         * For example, "B" gives "B,1,...".
         */
        public static String buildScoreParams(String sType) {
            if (sType==null){
                sType = "A";
            }
            if (sType.equals("enstar")) {
                return "enstar,1,IN_ACCENT#OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME#OUT_PHONE_ACCENT#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            } else if (sType.equals("B")||sType.equals("E")) {
                return sType + ",1,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            } else if (sType.equals("C")) {
                return "C,1,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU#OUT_TOTAL_SCORE";
            } else if(sType.equals("D")) {
                return "D,0,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU#OUT_PHONE_SCORE";
            }else if(sType.equals("gzedunet")||sType.equals("G")){
                return sType+",1,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_SCORE#OUT_PHONE_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            } else if (sType.equals("gzedunet_answer")||sType.equals("H")) {
                return sType+",2,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_PHONE_TEXT#OUT_PHONE_TIMESTAMP#OUT_PHONE_SCORE#OUT_PHONE_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS";
            } else {
                return "A,0,OUT_SENT_REF_TEXT#OUT_SENT_ASR_TEXT#OUT_SENT_TIMESTAMP#OUT_SENT_SCORE#OUT_WORD_TEXT#OUT_WORD_CLASS#OUT_WORD_TIMESTAMP#OUT_WORD_SCORE#OUT_WORD_VOLUME#OUT_SENT_FLUENCY#OUT_SENT_INTEGRITY#OUT_SENT_PRONUNCIATION#OUT_WORD_STRESS#OUT_SENT_SYNTACTICAL_TEXT#OUT_SENT_SYNTACTICAL_ALL#OUT_SENT_SYNTACTICAL_PRO#OUT_SENT_SYNTACTICAL_FLU#OUT_SENT_SYNTACTICAL_INT#OUT_SENT_KEYWORDS_TEXT#OUT_SENT_KEYWORDS_ALL#OUT_SENT_KEYWORDS_SCORE#OUT_SENT_KEYWORDS_INT#OUT_SENT_KEYWORDS_FLU";
            }
        }
        public String getServiceType() {
            // With the default coefficient of exactly 1, the service type is returned untouched.
            // Any other value is appended as an extra parameter.
            if (scoreCoefficient != 1) {
                if(serviceType == null){
                    serviceType = "A";
                }
                // Over 30 characters is taken as an already expanded parameter string and extended
                // as is; shorter values are expanded first. For example, "C" with coefficient 0.8
                // gives the C string plus "#OUT_SCORE_COEFFICIENT=0.8".
                if(serviceType.length() > 30){
                    // A coefficient already written into the string takes precedence over
                    // scoreCoefficient.
                    if(serviceType.contains("OUT_SCORE_COEFFICIENT") ){
                        Log.w("LorsaNoSDKFactory", "igonre scoreAdjuest, use OUT_SCORE_COEFFICIENT in serviceType");
                        return serviceType;
                    }
                    return serviceType + "#OUT_SCORE_COEFFICIENT=" + String.valueOf(this.scoreCoefficient);
                }else{
                    return buildScoreParams(serviceType) + "#OUT_SCORE_COEFFICIENT=" + String.valueOf(this.scoreCoefficient);
                }
            } else {
                return serviceType;
            }
        }

        public String getText() {
            return text;
        }

        public InputStream getInputStream() {
            return audioStream;
        }

        public ServerRegion getRegion() {
            return region;
        }

        public int getTimeoutMs() {
            return timeoutMs;
        }

        public String getPath() {
            return path;
        }

        public String getMode() {
            return getServiceType();
        }

        public String getHost() {
            return host;
        }

        public int getConnectTimeout() {
            return connectTimeout;

        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public boolean isAutoStop(){
            return autoStop;
        }

        public boolean isNeedSave() {
            return saveAudio;
        }

        public boolean isIncludeFlag() {
            return saveAudio;
        }

        public boolean isFirstPass() {
            return firstPass;
        }

        public boolean isRecordEnabled() {
            return recordEnabled;
        }

        public boolean isVadEnabled() {
            return vadEnabled;
        }

        public boolean isVerbose() {
            return this.verbose;
        }

        public void setVerbose(boolean verbose) {
            this.verbose = verbose;
        }

        // Settings the engine reads that this config keeps as plain defaults: mixed/offline and
        // http-only modes off, volume reports on, VAD front/back timeouts of 3 s and 1 s.
        public boolean httpOnly = false;
        public boolean privOnly = false;
        public boolean offlineMixed = false;
        public boolean mp3Enabled = false;
        public boolean volumeEnabled = true;
        public boolean hostRotation = false;
        public boolean resultUrl = false;
        public boolean debugMode = false;
        public String deviceId = "";
        public int startDelayMs = 0;
        public int vadAfterMs = 200;
        public int vadBeforeMs = 3000;
        public int vadFrontTimeout = 3000;
        public int vadBackTimeout = 1000;

        public InputStream getAudioSource() {
            return getInputStream();
        }

        public int getTimeout() {
            return getReadTimeout();
        }

        public String getHttpServer() {
            return getHost();
        }

        public String getProxy() {
            return getToken();
        }

        public String getOfflineResource() {
            return getServiceType();
        }

        public String getOfflineConfig() {
            return getText();
        }

        public String getDeviceId() {
            return deviceId;
        }

        public boolean getDebugMode() {
            return debugMode;
        }

        public int getStartDelayMs() {
            return startDelayMs;
        }

        public int getVadAfterMs() {
            return vadAfterMs;
        }

        public int getVadBeforeMs() {
            return vadBeforeMs;
        }

        public int getVadFrontTimeout() {
            return vadFrontTimeout;
        }

        public int getVadBackTimeout() {
            return vadBackTimeout;
        }

        public boolean isHostRotation() {
            return hostRotation;
        }

        public boolean isHttpOnly() {
            return httpOnly;
        }

        public boolean isPrivOnly() {
            return privOnly;
        }

        public boolean isOfflineMixed() {
            return offlineMixed;
        }

        public void setOfflineMixed(boolean offlineMixed) {
            this.offlineMixed = offlineMixed;
        }

        public boolean isMp3Enabled() {
            return mp3Enabled;
        }

        public boolean isVolumeEnabled() {
            return volumeEnabled;
        }

        public boolean useResultUrl() {
            return resultUrl;
        }
    }

    /**
     * Shared engine. It is reused only while both it and a voice source exist.
     */
    public static OralEngine instance;

    public static OralEngine createEngine(Context context, EvalConfig config, OralEngine.EngineCallback engineCallback) {
        // Runs before the null checks; the context is used here only when the model file is
        // missing.
        ensureModelFile(context);
        if (config == null) {
            throw new IllegalArgumentException("config can not be null");
        }
        if (engineCallback == null) {
            throw new IllegalArgumentException("callback can not be null");
        }
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        boolean created = false;
        // An existing engine is reused only while a voice source is active. Otherwise a new one is
        // built and init receives true.
        if (VoiceSource.instance == null || instance == null) {
            instance = new DefaultEngine(context, config, engineCallback);
            created = true;
        }

        instance.init(created);

        return instance;
    }


    public static String currentSession;

}
