/*
 * Runs one speech-recognition session. It picks a recognition path: the private online protocol, a
 * backup IP and port, HTTP, or private plus offline in parallel. The choice comes from
 * configuration and from static fallback state left by earlier sessions, and it decides which
 * RunState graph the state machine gets. handleEvent turns events from the voice source and the
 * engines into Signals on the shared ResultState. It also passes each audio chunk to the stores,
 * the encoder and the host callbacks. When a backup path succeeds, handleEvent records it in
 * static fields, so the next Arbitrator created within fifteen minutes starts on that path.
 * exCancel shuts down every engine singleton that is still set and nulls it.
 */
package app.arbitrator;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

import net.sourceforge.lame.Lame;

import j.t.a.a.a.a.callback.SpeechEngine;
import lorsano.engine.EngineError;
import lorsano.engine.OralEngine;
import lorsano.engine.OralEngine.StopReason;
import app.voice.util.AudioStore;
import app.voice.util.DebugLog;
import app.voice.util.ServerAddresses;
import app.voice.util.ServerRegion;
import statemachine.Event;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;

import static statemachine.TransitionBuilder.forEvent;
import static statemachine.TransitionBuilder.from;

/**
 * Only one session's worth of fields lives in each object. fsMode, backupIp and backupSwitchNanos
 * are static so they carry over from one session to the next.
 */
public class Arbitrator {
    /**
     * Holds System.nanoTime() from the first success on a backup path, with zero meaning unset.
     * The constructor honours fsHttp or fsPriv2 only while now minus this value is below
     * 15*60*1000000000L = 900,000,000,000 ns, which is fifteen minutes.
     */
    public static long backupSwitchNanos = 0;
    /**
     * Each constructor overwrites this with the newest Arbitrator.
     */
    public static Arbitrator instance;
    /**
     * Inputs to handleEvent. Every value has a switch case, and a value either becomes a Signal or
     * is handled as audio.
     */
    public enum ExternalEvent {
        exOnlinePrivError_dns, exOnlinePrivError_conn, exOnlinePrivError_other,
        exVoiceSourceError, exVoiceSourceEnd, exOnlineHttpError, exOnlineHttpResult, exStop,
        exOnlinePrivResult,
        exVoiceData,
        exOfflineResult, exOfflineError,
        exCancel,
        exOpusData
    }

    /**
     * Records which path last produced a result. fsPriv2 means the private protocol on backupIp
     * with the backup port, and fsHttp means the HTTP engine.
     */
    public enum FsMode {
        fsPriv, fsPriv2, fsHttp
    }

    public static FsMode fsMode = FsMode.fsPriv;
    /**
     * Set from the "dns" entry of an exOnlinePrivResult whose "port" entry is not TRUE. HTTP
     * results, HTTP errors and the full-backup reset clear it.
     */
    public static String backupIp;

    /**
     * Every graph built in the constructor ends in stopped. Signal.stop leads into waittingResult,
     * where the session waits for a late result or error before stopping.
     */
    public enum RunState implements FsmState {
        privRunning, privRunning_ip_port2, httpRunning, waittingResult, privAndOfflineRunning,
        stopped
    }

    public enum Signal implements Event {
        stop, privDNSErr, privConnErr, privErr, contentError, privErr2, httpErr, gotOnlineResult,
        gotOfflineResult, gotResult, offlineErr, offlineAndOnlineAllError, voiceError
    }

    /**
     * Passed to machine.start as the task. It gathers results, errors and the end reason, and it
     * owns the mp3 encoder output buffer. handleEvent drives the machine by calling accepts on it.
     */
    public static class ResultState extends Task {
        public boolean stopped;
        public EngineError onlineError;
        public String onlineResult;
        public OralEngine.ErrorCode2 offlineError;
        public String offlineResult;
        /**
         * Stays UserAction unless exVoiceSourceEnd carries a "reason" entry.
         */
        public StopReason endReason = StopReason.UserAction;
        public String url;
        public String onlineResultUrl;
        public String dns;
        /**
         * One scratch buffer is reused for every encode and flush. Output is copied out of it, so
         * each caller gets an array sized to the encoded byte count, and the next call can safely
         * overwrite the buffer.
         */
        public final byte buffer[] = new byte[10240];
        // Associated mp3 encoder map to State

        public ResultState(boolean encodeMp3) {
            super("cArbitrator");

            // The Lame encoder is set up for 16000 Hz mono input. A nonzero return is only logged,
            // and construction continues.
            if (encodeMp3) {
                int ret = Lame.initializeEncoder(16000, 1);
                if (ret != 0) {
                    DebugLog.instance.error(TAG, "can not initialize mp3 encoder. give up, use pcm instead");
                }
            }
        }

        public String getDns() {
            return dns;
        }

        public boolean isStopped() {
            return stopped;
        }

        public OralEngine.ErrorCode2 getOfflineError() {
            return offlineError;
        }

        public String getOfflineResult() {
            return offlineResult;
        }

        public StopReason getEndReason() {
            return endReason;
        }

        public void setEndReason(StopReason endReason) {
            this.endReason = endReason;
        }

        public void setOfflineError(OralEngine.ErrorCode2 offlineError) {
            this.offlineError = offlineError;
        }

        public void setOnlineError(EngineError onlineError) {
            this.onlineError = onlineError;
        }

        public void setOnlineResult(String onlineResult) {
            this.onlineResult = onlineResult;
        }

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOnlineResultUrl(String onlineResultUrl) {
            this.onlineResultUrl = onlineResultUrl;
        }

        public void setDns(String dns) {
            this.dns = dns;
        }

        public void setOfflineResult(String offlineResult) {
            this.offlineResult = offlineResult;
        }

        public String getOnlineResult() {
            return onlineResult;
        }

        public EngineError getOnlineError() {
            return onlineError;
        }

        public String getUrl() {
            return url;
        }

        public String getOnlineResultUrl() {
            return onlineResultUrl;
        }

        /**
         * The sample count is the byte count over two, since each 16-bit sample takes two bytes.
         * For example, 3200 bytes gives 1600 samples. The same array is passed as both left and
         * right input for mono. A negative return gives null, and handleEvent skips null or empty
         * output.
         */
        public byte[] encodeMp3(byte[] data) {
            int read = data.length/2;
            int encoded = Lame.encode(data, data, read, buffer, buffer.length);
            if (encoded < 0) {
                DebugLog.instance.error(TAG, "mp3 encoder error:"+encoded);
                return null;
            }

            byte outData[] = new byte[encoded];
            System.arraycopy(buffer, 0, outData, 0, encoded);

            return outData;
        }

        /**
         * The encoder is closed before the error check, so it is closed on both paths. This must
         * therefore be the last encoder call of a session. On error it returns an empty array
         * instead of null.
         */
        public byte[] flushMp3() {
            int encoded = Lame.flushEncoder(buffer, buffer.length);
            Lame.closeEncoder();
            if (encoded < 0) {
                DebugLog.instance.error(TAG, "flush mp3 encoder error:"+encoded);
                return new byte[]{};
            }

            byte outData[] = new byte[encoded];
            System.arraycopy(buffer, 0, outData, 0, encoded);

            return outData;
        }

        /**
         * Tells the voice source to stop and asks each engine singleton to deliver its result
         * through eGetResult. Any engine whose static instance is null is skipped.
         */
        public void stopAll() {
            VoiceSource.instance.onEvent(VoiceSource.VoiceEvent.stop, null);
            if(OnlineHttpEngine.instance != null) {
                OnlineHttpEngine.instance.handleExternalEvent(OnlineHttpEngine.ExternalEvent.eGetResult, null);
            }
            if(OnlinePrivSession.instance != null) {
                OnlinePrivSession.instance.onEvent(OnlinePrivSession.OnlinePrivExternalEvent.eGetResult, null);
            }
            if(OfflineEngine.current != null) {
                OfflineEngine.current.onExternalEvent(OfflineEngine.ExternalEvent.eGetResult, null);
            }
        }
    }

    // Volume level (0-100) of 16-bit little-endian PCM, averaged over the byte count
    public static int computeLevel(byte[] buffer, int size) {
        float sum = 0;
        float sqSum = 0;
        // Steps two bytes per sample. The check below drops a trailing odd byte, so a 5-byte
        // buffer reads two samples.
        for(int i = 0; i<size; i+=2) {
            if (i+1>=size) {
                break;
            }
            // Builds the low byte plus the high byte shifted by 8, then casts to short to restore
            // the sign. For example, 0x00,0x80 gives -32768.
            short single = (short)(((buffer[i]&0xFF) + ((buffer[i+1]&0xFF)<<8)));
            sum += single;
            sqSum += single * single;
        }

        // When size is 0, mean is NaN. Math.pow keeps NaN, and the int cast turns it into 0, so an
        // empty buffer reports level 0.
        float mean = sum / size;
        // Mean of squares minus the square of the mean, which is a variance.
        float amplitude = sqSum / size - mean * mean;
        // The fifth root squeezes the range, then the result is doubled and clamped. For example,
        // a variance of 1,000,000 gives 15.85, doubled to 31.7, truncated to 31.
        double power = Math.pow(amplitude, 0.2f);
        int v = (int) (power * 2);
        v = v<0?0:v; v = v>100?100:v;
        return v;
    }

    private static final String TAG = "Arbitrator";
    public SpeechEngine host;
    public Handler handler;
    public ResultState state;
    public StateMachine machine;
    /**
     * exCancel sets this. After that, handleEvent drops every event, including further cancels.
     */
    public boolean cancelled = false;
    /**
     * Makes sure onRecordStart fires once, on the first exVoiceData.
     */
    public boolean audioStarted = false;
    public static int counter = 0;

    /**
     * Errors that match here raise contentError, which stops the session. They do not trigger a
     * retry on another path. An Unknown_word source matches, and so does a Server source carrying
     * one of the four listed codes.
     */
    public static boolean isNoiseError(EngineError ex) {
        if (ex.source.equals(EngineError.ErrorSource.Unknown_word)) {
            return true;
        }
        if (ex.source.equals(EngineError.ErrorSource.Server)&&ex.code==57351) {
            return true;
        }
        if (ex.source.equals(EngineError.ErrorSource.Server)&&ex.code==65527) {
            return true;
        }
        if (ex.source.equals(EngineError.ErrorSource.Server)&&ex.code==8195) {
            return true;
        }
        if (ex.source.equals(EngineError.ErrorSource.Server)&&ex.code==57352) {
            return true;
        }
        return false;
    }

    /**
     * The first matching branch picks the graph, in this order: HTTP only, user-given host and
     * port, private only, offline mixed, recent fsHttp, recent fsPriv2, and otherwise the full
     * fallback chain.
     */
    public Arbitrator(final SpeechEngine host) {
        Log.i(TAG, "new "+ Arbitrator.class.getSimpleName()+"@ t"+Thread.currentThread().getId());
        instance = this;
        this.host = host;
        // Neither new object is kept here. handleEvent later reaches them through
        // AudioStore.instance and VoiceSource.instance.
        new AudioStore();
        new VoiceSource(host, host.getConfigStore().getAudioSource(), host.getConfigStore().isHttpOnly());
        handler = host.createHandler(Arbitrator.class.getSimpleName(), new ArbitratorHandler(this));
        // Created before the machine is started, so the mp3 encoder is ready before any
        // exVoiceData arrives.
        state = new ResultState(host.getConfigStore().isMp3Enabled());

        DebugLog.instance.debug(TAG, "current nanoTime:"+System.nanoTime());
        if (host.getConfigStore().isHttpOnly()) {
            // HTTP only: httpErr or voiceError stops the session directly. After stop, the session
            // also ends on gotOnlineResult.
            machine = from(RunState.httpRunning).build(
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped),
                                    forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));
        } else if(!TextUtils.isEmpty(host.getHost())&& host.getPort()>0) {
            DebugLog.instance.debug(TAG, "using user specified addr "+host.getHost()+":"+host.getPort());
            // A host and port given by the caller get the private protocol with no fallback. DNS
            // or connection errors stop the session at once, and after stop a privErr or a result
            // ends it as well.
            machine = from(RunState.privRunning).build(
                    forEvent(Signal.privDNSErr).internalTransition(RunState.stopped),
                    forEvent(Signal.privConnErr).internalTransition(RunState.stopped),
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.privDNSErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.privConnErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.privErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));

        } else if(host.getConfigStore().isPrivOnly()) {
            // Turning offline mixing off makes handleEvent skip its mixed-mode block for this
            // session.
            if(host.getConfigStore().isOfflineMixed()) {
                host.getConfigStore().setOfflineMixed(false);
            }
            machine = from(RunState.privRunning).build(
                    forEvent(Signal.privDNSErr).internalTransition(RunState.stopped),
                    forEvent(Signal.privConnErr).internalTransition(RunState.stopped),
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.privDNSErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.privConnErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.privErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));

        }else if(host.getConfigStore().isOfflineMixed()) {
            // Mixed mode ends on gotResult or offlineAndOnlineAllError, whether or not stop has
            // come first.
            machine = from(RunState.privAndOfflineRunning).build(
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.gotResult).internalTransition(RunState.stopped),
                                    forEvent(Signal.offlineAndOnlineAllError).internalTransition(RunState.stopped),
                                    forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.gotResult).internalTransition(RunState.stopped),
                    forEvent(Signal.offlineAndOnlineAllError).internalTransition(RunState.stopped),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));
        } else if (fsMode.equals(FsMode.fsHttp) && (System.nanoTime() - backupSwitchNanos< 15*60* 1000000000L)){
            DebugLog.instance.debug(TAG, "using http backup");
            machine = from(RunState.httpRunning).build(
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped),
                                    forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));
        } else if(fsMode.equals(FsMode.fsPriv2) && System.nanoTime() - backupSwitchNanos< 15*60* 1000000000L){
          DebugLog.instance.debug(TAG, "using ip and backup port "+backupIp+":"+ServerAddresses.getPort(host.getConfigStore().getRegion() == ServerRegion.OnlineCH));
          // A recent backup-port success starts on the backup address. privErr2 falls back to
          // HTTP, contentError stops, and the same edges hold after stop.
          machine = from(RunState.privRunning_ip_port2).build(
                  forEvent(Signal.contentError).internalTransition(RunState.stopped),
                  forEvent(Signal.privErr2).externalTransition(RunState.httpRunning).
                          then(
                                  forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                                          .then(
                                                  forEvent(Signal.contentError).internalTransition(RunState.stopped),
                                                  forEvent(Signal.privErr2).externalTransition(RunState.httpRunning),
                                                  forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                                  forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped),
                                                  forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                                          ),
                                  forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                  forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                          ),
                  forEvent(Signal.stop).externalTransition(RunState.waittingResult),
                  forEvent(Signal.voiceError).internalTransition(RunState.stopped));
        } else {
            // Outside the window, all static fallback state is reset, so the fifteen-minute window
            // restarts at the next backup success.
            fsMode = FsMode.fsPriv;
            backupIp = null; backupSwitchNanos = 0;
            DebugLog.instance.debug(TAG, "using full backup");
            // Private first. A DNS or connection error moves to the backup port, and a privErr
            // goes straight to HTTP. From the backup port, privErr2 or a further DNS or connection
            // error moves to HTTP. While waittingResult, the same fallback edges still apply.
            machine = from(RunState.privRunning).build(
                    forEvent(Signal.contentError).internalTransition(RunState.stopped),
                    forEvent(Signal.privDNSErr).externalTransition(RunState.privRunning_ip_port2).then(
                            forEvent(Signal.contentError).internalTransition(RunState.stopped),
                            forEvent(Signal.privErr2).externalTransition(RunState.httpRunning).
                                    then(
                                            forEvent(Signal.stop).externalTransition(RunState.waittingResult),
                                            forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                            forEvent(Signal.voiceError).internalTransition(RunState.stopped),
                                            forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped)
                                    ),
                            forEvent(Signal.stop).externalTransition(RunState.waittingResult),
                            forEvent(Signal.privDNSErr).externalTransition(RunState.httpRunning),
                            forEvent(Signal.privConnErr).externalTransition(RunState.httpRunning),
                            forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                    ),
                    forEvent(Signal.privConnErr).externalTransition(RunState.privRunning_ip_port2),
                    forEvent(Signal.privErr).externalTransition(RunState.httpRunning),
                    forEvent(Signal.stop).externalTransition(RunState.waittingResult)
                            .then(
                                    forEvent(Signal.contentError).internalTransition(RunState.stopped),
                                    forEvent(Signal.privConnErr).externalTransition(RunState.privRunning_ip_port2),
                                    forEvent(Signal.privDNSErr).externalTransition(RunState.privRunning_ip_port2),
                                    forEvent(Signal.privErr).externalTransition(RunState.privRunning_ip_port2),
                                    forEvent(Signal.privErr2).externalTransition(RunState.httpRunning),
                                    forEvent(Signal.httpErr).internalTransition(RunState.stopped),
                                    forEvent(Signal.gotOnlineResult).internalTransition(RunState.stopped),
                                    forEvent(Signal.voiceError).internalTransition(RunState.stopped)
                            ),
                    forEvent(Signal.voiceError).internalTransition(RunState.stopped));
        }

        // Every RunState gets a handler, including states the chosen graph never reaches. Handlers
        // are added before start so that the initial state finds its handler.
        machine.addHandler(RunState.privRunning, new ArbitratorPrivState(this, host));
        machine.addHandler(RunState.privRunning_ip_port2, new ArbitratorIpPort2State(this, host));
        machine.addHandler(RunState.httpRunning, new ArbitratorHttpState(this, host));
        machine.addHandler(RunState.waittingResult, new ArbitratorWaitResultState(this));
        machine.addHandler(RunState.privAndOfflineRunning, new ArbitratorPrivRunningState(this, host));
        machine.addHandler(RunState.stopped, new StopHandler(this, host));
        // Runs last, once the graph, the handlers and the ResultState all exist.
        machine.start(true, state);
    }

    /**
     * Works in four phases: the cancelled guard, the mixed-mode block, the backup-port error
     * block, then the per-event switch. mark stops the first two blocks' events from reaching the
     * switch.
     */
    public void handleEvent(Arbitrator.ExternalEvent event, HashMap data) {
        if (cancelled) {
            DebugLog.instance.info(TAG, "ignore external event:"+event);
            return;
        } else {
            DebugLog.instance.info(TAG, "to handle external event:"+event+"@"+state.getCurrentState());
        }

        boolean mark = false;
        if(host.getConfigStore().isOfflineMixed()){
            // In mixed mode an online error is stored. If an offline result is already held, that
            // result finishes the session.
            if(event.equals(ExternalEvent.exOnlinePrivError_other)||event.equals(ExternalEvent.exOnlinePrivError_dns)||event.equals(ExternalEvent.exOnlinePrivError_conn)) {
                mark =true;
                state.setOnlineError((EngineError)data.get("error"));
                if(state.getOfflineResult()!=null) {
                    state.accepts(Arbitrator.Signal.gotResult);
                }
            }
            if(event.equals(ExternalEvent.exOfflineError)) {
                mark = true;
                state.setOfflineError((OralEngine.ErrorCode2)data.get("error"));
            }
            // Checked after either kind of error is stored, so the session ends only once both
            // sides have failed.
            if (state.getOnlineError()!=null&&state.getOfflineError()!=null) {
                 state.accepts(Arbitrator.Signal.offlineAndOnlineAllError);
                return;
            }
            // An online result finishes a mixed session at once. Because of the return, fsMode is
            // never updated from mixed sessions.
            if(event.equals(ExternalEvent.exOnlinePrivResult)) {
                mark = true;
                state.setOnlineResult((String)data.get("result"));
                state.setUrl((String) data.get("url"));

                state.accepts(Arbitrator.Signal.gotResult);
                return;
            }
            // An offline result counts only if online has already failed. Otherwise it waits for
            // an online error, which is the check at 394.
            if (event.equals(ExternalEvent.exOfflineResult)) {
                mark = true;
                state.setOfflineResult((String)data.get("result"));
                if(state.getOnlineError()!=null) {
                    state.accepts(Arbitrator.Signal.gotResult);
                }
            }
        }
        // Runs in every mode, including after the mixed-mode block. Boolean.TRUE.equals treats a
        // missing "port" entry as false, so such errors count as backup-port failures. Noise
        // errors stop the session, and other errors send privErr2 toward HTTP.
        if(event.equals(ExternalEvent.exOnlinePrivError_dns)||event.equals(ExternalEvent.exOnlinePrivError_conn)||event.equals(ExternalEvent.exOnlinePrivError_other)) {

            if (!Boolean.TRUE.equals(data.get("port"))) {
                mark = true;
                state.setOnlineError((EngineError)data.get("error"));
                if (isNoiseError(state.getOnlineError())) {
                    state.accepts(Signal.contentError);
                } else {
                    state.accepts(Signal.privErr2);
                }
            }
        }

        if(mark) {
            return;
        }
             // End of online & offline mixed mode


        switch (event) {
            // Reached only when the error's "port" entry is TRUE, because otherwise the block
            // above set mark.
            case exOnlinePrivError_dns:
                state.setOnlineError((EngineError) data.get("error"));
                state.accepts(Signal.privDNSErr);
                break;
            case exOnlinePrivError_conn:
                state.setDns((String)data.get("dns"));
                state.setOnlineError((EngineError) data.get("error"));
                state.accepts(Signal.privConnErr);
                break;
            case exOnlinePrivError_other:
                state.setOnlineError((EngineError) data.get("error"));
                if(isNoiseError(state.getOnlineError())) {
                    state.accepts(Signal.contentError);
                }else {
                    state.accepts(Signal.privErr);
                }
                break;
            // An HTTP failure sends the next session back to the private path. backupSwitchNanos
            // is left as it is.
            case exOnlineHttpError:
                state.setOnlineError((EngineError) data.get("error"));
                state.accepts(Signal.httpErr);
                fsMode = FsMode.fsPriv;
                backupIp = null;

                break;
            case exOnlinePrivResult:
                // A TRUE "port" entry means the primary port worked. Anything else selects
                // fsPriv2, with the address taken from "dns". backupSwitchNanos is set only while
                // it is zero, so the window counts from the first switch and not the latest.
                FsMode mode = Boolean.TRUE.equals(data.get("port"))? FsMode.fsPriv: FsMode.fsPriv2;
                fsMode = mode;
                if(fsMode.equals(FsMode.fsPriv2)) {
                    backupIp = (String)data.get("dns");
                    if(0==backupSwitchNanos) {
                        backupSwitchNanos = System.nanoTime();
                        DebugLog.instance.debug(TAG, "switch 2 backup at "+backupSwitchNanos);
                    }
                }

                state.setOnlineResult((String)data.get("result"));
                state.setUrl((String) data.get("url"));
                state.setOnlineResultUrl((String) data.get("online_result_url"));
                state.accepts(Signal.gotOnlineResult);
                break;

            case exOfflineResult:
                state.accepts(Signal.gotOfflineResult);
                break;

            case exOfflineError:
                state.accepts(Signal.offlineErr);
                break;

            case exOnlineHttpResult:
                // In HTTP-only sessions HTTP is the primary path, so fsMode is left alone.
                if (!host.getConfigStore().isHttpOnly()) {
                    fsMode = FsMode.fsHttp;
                    backupIp = null;
                    if(0==backupSwitchNanos) {
                        backupSwitchNanos = System.nanoTime();
                        DebugLog.instance.debug(TAG, "switch 2 backup at "+backupSwitchNanos);
                    }
                }

                state.setOnlineResult((String)data.get("result"));
                state.setUrl((String) data.get("url"));
                state.accepts(Signal.gotOnlineResult);
                break;
            case exVoiceData:

                // The first chunk triggers onRecordStart. Each chunk is then stored raw in mixed
                // mode, always given to the opus store, and sent to onAudioData as mp3 or raw PCM.
                // A volume level follows when volume is enabled.
                byte[] pcm = (byte[])data.get("voiceData");
                if (!audioStarted) {
                    host.getSessionConfig().onRecordStart(host, (Integer)data.get("audioSessionId"));
                    audioStarted = true;
                }

                if (host.getConfigStore().isOfflineMixed()) {
                    AudioStore.instance.pcmStore.store(pcm);
                }
                AudioStore.instance.opusStore.encode(pcm, host);

                if (host.getConfigStore().isMp3Enabled()) {
                    byte encoded[] = state.encodeMp3(pcm);
                    if (encoded!=null&&encoded.length>0)host.getSessionConfig().onAudioData(host, encoded, 0, encoded.length);
                } else {
                    host.getSessionConfig().onAudioData(host, pcm, 0, pcm.length);
                }

                if (host.getConfigStore().isVolumeEnabled()) {
                    int level = computeLevel(pcm, pcm.length);
                    host.getSessionConfig().onVolume(host, level);
                }

                // Audio raises no Signal, so the method returns before the machine is touched.
                return;
            case exOpusData:
                // Opus chunks arrive already encoded, so they are appended without going through
                // encode.
                byte[] opus = (byte[])data.get("voiceData");
                AudioStore.instance.opusStore.chunks.add(opus);
                return;
            case exStop:
                // The stopped flag is set before the Signal, so handlers run by the transition see
                // it.
                state.setStopped(true);
                state.accepts(Signal.stop);
                break;
            case exVoiceSourceError:
                host.getSessionConfig().onRecordEnd();
                state.setOnlineError((EngineError) data.get("error"));
                state.accepts(Signal.voiceError);
                break;
            // Ends recording like exStop. In HTTP-only sessions the mp3 encoder is neither flushed
            // nor closed here.
            case exVoiceSourceEnd:
                host.getSessionConfig().onRecordEnd();

                if (host.getConfigStore().isMp3Enabled()) {
                    if (!host.getConfigStore().isHttpOnly()) {
                        byte flushed[] = state.flushMp3();
                        if (flushed!=null&&flushed.length>0) host.getSessionConfig().onAudioData(host, flushed, 0, flushed.length);
                    }

                }
                // data may be null for this event, so it is checked before reading "reason".
                if (data!=null&&data.get("reason") != null) {
                    state.setEndReason((StopReason) data.get("reason"));
                }
                state.setStopped(true);
                state.accepts(Arbitrator.Signal.stop);
                break;
            case exCancel:
                // Set first, so events arriving during shutdown are dropped by the guard at the
                // top. Each singleton is then stopped and nulled.
                cancelled = true;
                VoiceSource.instance.quit();
                VoiceSource.instance = null;

                if (OnlineHttpEngine.instance != null) {
                    OnlineHttpEngine.instance.stop();
                    OnlineHttpEngine.instance = null;
                }
                if (OnlinePrivSession.instance != null) {
                    OnlinePrivSession.instance.cancel();
                    OnlinePrivSession.instance = null;
                }
                if(OfflineEngine.current != null) {
                    OfflineEngine.current.destroy();
                    OfflineEngine.current = null;
                }
                AudioStore.instance.reset();
                AudioStore.instance = null;


                // The callback is captured before AudioStore and the engines are gone.
                // ArbitratorCancelTask runs it on a new thread, not on this one.
                final OralEngine.EngineCallback ec = host.getSessionConfig();
                Thread cancelTask = new Thread(new ArbitratorCancelTask(this, ec));
                cancelTask.start();


                break;
            // Every current ExternalEvent has a case, so this runs only if the enum gains a value.
            default:
                DebugLog.instance.error(TAG, "unhandled event:"+event);
        }
    }
}
