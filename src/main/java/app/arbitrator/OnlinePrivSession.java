/*
 * Drives one online request over a non-blocking TCP socket through a fixed chain of states:
 * resolve the host, connect, send a start packet, stream the stored voice chunks, then read the
 * result, with every failure event ending in stopped. The constructor builds that chain with
 * TransitionBuilder, binds one state object per state and starts the machine with a
 * NetworkConnection as its task. Callers reach the session through onEvent, which turns eGetResult
 * into the internal getResult event, and through cancel, which closes the socket so that later
 * external events are ignored. NetworkConnection keeps the socket, the send and receive buffers
 * and the index of the next voice chunk from one call to the next.
 */
package app.arbitrator;

import android.os.Handler;
import android.util.Log;

import app.voice.util.AudioStore;
import app.voice.util.DebugLog;
import app.voice.util.EvalException;
import app.voice.util.OnlinePrivSnapshot;
import j.t.a.a.a.a.callback.SpeechEngine;
import j.t.a.a.a.a.packet.PackedField;
import j.t.a.a.a.a.packet.RequestPacket;
import j.t.a.a.a.a.packet.ServerResponse;
import lorsano.engine.EngineError;
import statemachine.Event;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;
import statemachine.Transition;
import statemachine.TransitionBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

class OnlinePrivSession {

    /**
     * Success runs dnsing, connecting, starting, sendingVoice, gettingResult and then stopped, one
     * state per success event.
     */
    enum OnlinePrivState implements FsmState {
        dnsing,
        connecting,
        starting,
        sendingVoice,
        gettingResult,
        stopped
    }

    /**
     * Each success event moves one state forward, while each failure event and gotResult lead to
     * stopped.
     */
    enum OnlinePrivEvent implements Event {
        dnsFailed,
        dnsOK,
        connectFailed,
        connectOK,
        startOK,
        startFailed,
        sendVoiceFailed,
        getResult,
        gotResult,
        getResultFailed
    }

    /**
     * Only eGetResult is handled by onEvent; any other value is logged as unhandled.
     */
    enum OnlinePrivExternalEvent {
        eGetResult
    }

    /**
     * Assigned in the constructor before the connection is created, so it points at this session
     * even when the early return leaves stateMachine null.
     */
    static OnlinePrivSession instance = null;
    StateMachine stateMachine = null;
    Handler handler = null;
    NetworkConnection connection = null;
    String host;
    int port;
    boolean logEnabled = false;
    boolean debugMode = false;
    boolean eventsIgnored = false;
    int attempts = 0;
    /**
     * Multiplied by 100 in the error message that onEvent builds for ignored events.
     */
    int timeoutCount = 0;
    int errorCount = 0;
    int eventCount = 0;

    /**
     * These static accessors expose the session's settings to other classes in the package.
     */
    static boolean getDebugMode(OnlinePrivSession session) {
        return session.debugMode;
    }

    static boolean getLogEnabled(OnlinePrivSession session) {
        return session.logEnabled;
    }

    static String getHost(OnlinePrivSession session) {
        return session.host;
    }

    static int getPort(OnlinePrivSession session) {
        return session.port;
    }

    OnlinePrivSession(SpeechEngine engine, String host, int port, boolean logEnabled) {
        Log.i("OnlinePriv", "new " + OnlinePrivSession.class.getSimpleName() + "@ t" + Thread.currentThread().getId());
        DebugLog.instance.info("OnlinePriv", "host : " + host + " port : " + port);
        this.host = host;
        this.port = port;
        this.logEnabled = logEnabled;
        // The debug flag from the config is also passed to the connection as its high-priority
        // setting.
        this.debugMode = engine.getConfigStore().getDebugMode();

        instance = this;

        // The handler is created before the connection, so it exists even when the connection
        // setup below fails.
        handler = engine.createHandler(OnlinePrivSession.class.getSimpleName(), new OnlinePrivHandler(this, engine));

        // A non-literal host makes the NetworkConnection start a DNS thread here; any exception is
        // reported to Arbitrator as a device error -1003, and no state machine is built.
        try {
            connection = new NetworkConnection(this.host, this.port);
            connection.setHighPriority(debugMode);
            connection.setStartDelayMs(engine.getConfigStore().getStartDelayMs());
        } catch (Exception ex) {
            EngineError error = new EngineError(EngineError.ErrorSource.Device, -1003, ex);
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivError_other, OnlinePrivSnapshot.singletonMap(error, "error"));
            return;
        }

        // Each then() call lists the transitions allowed from the target state of that transition,
        // so the tree is nested: from dnsing only dnsOK and dnsFailed apply, from connecting only
        // connectOK and connectFailed, and so on down to gettingResult.
        TransitionBuilder builder = TransitionBuilder.from(OnlinePrivState.dnsing);
        Transition connectingTransition = TransitionBuilder.forEvent(OnlinePrivEvent.dnsOK).externalTransition(OnlinePrivState.connecting);
        Transition startingTransition = TransitionBuilder.forEvent(OnlinePrivEvent.connectOK).externalTransition(OnlinePrivState.starting);
        Transition sendingVoiceTransition = TransitionBuilder.forEvent(OnlinePrivEvent.startOK).externalTransition(OnlinePrivState.sendingVoice);
        Transition gettingResultTransition = TransitionBuilder.forEvent(OnlinePrivEvent.getResult).externalTransition(OnlinePrivState.gettingResult);
        // From gettingResult both gotResult and getResultFailed end the session in stopped.
        gettingResultTransition.then(new Transition[]{
                TransitionBuilder.forEvent(OnlinePrivEvent.gotResult).internalTransition(OnlinePrivState.stopped),
                TransitionBuilder.forEvent(OnlinePrivEvent.getResultFailed).internalTransition(OnlinePrivState.stopped)
        });
        sendingVoiceTransition.then(new Transition[]{
                gettingResultTransition,
                TransitionBuilder.forEvent(OnlinePrivEvent.sendVoiceFailed).internalTransition(OnlinePrivState.stopped)
        });
        startingTransition.then(new Transition[]{
                sendingVoiceTransition,
                TransitionBuilder.forEvent(OnlinePrivEvent.startFailed).internalTransition(OnlinePrivState.stopped)
        });
        connectingTransition.then(new Transition[]{
                startingTransition,
                TransitionBuilder.forEvent(OnlinePrivEvent.connectFailed).internalTransition(OnlinePrivState.stopped)
        });
        // The top-level transitions are the ones accepted while in the initial dnsing state.
        Transition[] transitions = {
                connectingTransition,
                TransitionBuilder.forEvent(OnlinePrivEvent.dnsFailed).internalTransition(OnlinePrivState.stopped)
        };

        stateMachine = builder.build(transitions);

        // Each state object is given this session; the starting and stopped states also get the
        // engine, and stopped also gets the port.
        stateMachine.bindState(OnlinePrivState.dnsing, new OnlinePrivDnsState(this));
        stateMachine.bindState(OnlinePrivState.connecting, new OnlinePrivConnectState(this));
        stateMachine.bindState(OnlinePrivState.starting, new OnlineStartAction(this, engine));
        stateMachine.bindState(OnlinePrivState.sendingVoice, new OnlinePrivSendingVoiceAction(this));
        stateMachine.bindState(OnlinePrivState.gettingResult, new OnlinePrivGettingResultAction(this));
        stateMachine.bindState(OnlinePrivState.stopped, new OnlinePrivStoppedAction(this, engine, port));

        // The connection is the task the machine runs, and onEvent later feeds it getResult
        // through accepts.
        stateMachine.start(connection);
    }

    /**
     * The flag is set before the channel is closed, so external events arriving after cancel are
     * dropped by onEvent instead of reaching a closed connection.
     */
    void cancel() {
        this.eventsIgnored = true;
        connection.closeChannel();
    }

    /**
     * While events are ignored, debug mode still reports exCancel to Arbitrator with a network
     * error; for example, a timeoutCount of 30 gives the message "connect timeout 3000".
     */
    void onEvent(OnlinePrivExternalEvent event, HashMap data) {
        if (eventsIgnored) {
            DebugLog.instance.info("OnlinePriv", "ignore evternal event:" + event);
            if (debugMode) {
                EngineError error = new EngineError(EngineError.ErrorSource.Network, -1,
                        new RuntimeException("connect timeout " + timeoutCount * 100));
                Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exCancel, OnlinePrivSnapshot.singletonMap(error, "error"));
            }
            return;
        }
        DebugLog.instance.info("OnlinePriv", "to handle evternal event:" + event);
        if (OnlinePrivExternalEvent.eGetResult.equals(event)) {
            // The connection is marked active before getResult is handed to it.
            connection.setActive(true);
            connection.accepts(OnlinePrivEvent.getResult);
        } else {
            DebugLog.instance.warn("OnlinePriv", "unhandled event:" + event);
        }
    }


    /**
     * Holds everything the bound states need between steps: the resolved address, the non-blocking
     * socket, the partly written send buffer, the partly read header and body buffers, and the
     * payload and wait limits derived in sendStart.
     */
    static class NetworkConnection extends Task {
        /**
         * Hosts matching this pattern are used as literal addresses and skip the DNS thread.
         */
        private static Pattern ipPattern = Pattern.compile("([0-9.]+){4}");
        /**
         * Filled here for a literal address, otherwise left to the DnsResolveTask run on its own
         * thread; connect and getHostAddress use only the first value.
         */
        final ConcurrentHashMap addresses = new ConcurrentHashMap(1);
        private SocketChannel channel;
        private EngineError lastError = null;
        /**
         * Index of the next stored opus chunk to send; only sendPending advances it.
         */
        private int packetIndex;
        /**
         * Upper bound on a response body length checked by checkBodyLength; sendStart can raise it
         * but never lowers it.
         */
        private int maxPayload = 1000;
        private String sessionKey;
        /**
         * Holds one outgoing packet; sendPending budgets 1182 of its 1200 bytes for voice chunks.
         */
        private ByteBuffer sendBuffer = ByteBuffer.allocate(1200);
        private ByteBuffer payloadBuffer = null;
        /**
         * Fixed 8-byte response header, filled across calls by readFully.
         */
        private ByteBuffer headerBuffer = ByteBuffer.wrap(new byte[8]);
        /**
         * True when sendBuffer has no unwritten bytes left.
         */
        private boolean sendComplete = true;
        /**
         * Set only by sendStart and compared in exceedsMaxWait.
         */
        private int maxWaitMs;
        private int startDelayMs = 0;
        private String sessionToken;
        private String serverAddress;
        private boolean active;
        private boolean highPriority = false;

        NetworkConnection(String ipOrHost, int port) {
            super("cOnlinePriv");
            if (ipPattern.matcher(ipOrHost).matches()) {
                addresses.put(ipOrHost, new InetSocketAddress(ipOrHost, port));
            } else {
                new Thread(new DnsResolveTask(this, ipOrHost, port)).start();
            }
        }

        /**
         * Dropping the buffer and clearing sendComplete makes the next sendStop build a new stop
         * packet.
         */
        void resetSend() {
            sendBuffer = null;
            sendComplete = false;
        }

        /**
         * Returns true once the whole stop packet has been written; after a short write the same
         * buffer is kept, so callers repeat the call until it returns true.
         */
        boolean sendStop() throws EvalException {
            if (sendComplete)
                return true;

            try {
                if (sendBuffer == null) {
                    int stopFlag = highPriority ? 224 : 16;
                    RequestPacket request = new RequestPacket(stopFlag, new HashSet<PackedField>());
                    sendBuffer = ByteBuffer.wrap(request.toBytes());
                }

                // On a non-blocking channel the write can take only part of the packet, so
                // completion is judged from the buffer position.
                int bytesWritten = channel.write(sendBuffer);
                if (sendBuffer.position() != sendBuffer.limit()) {
                    DebugLog.instance.warn("OnlinePriv", "short wrote for stop:" + bytesWritten);
                    sendComplete = false;
                } else {
                    sendComplete = true;
                }
            } catch (Exception ex) {
                // Any failure, including a closed or null channel, is raised as network error -4.
                throw new EvalException(new EngineError(EngineError.ErrorSource.Network, -4, ex));
            }

            return sendComplete;
        }

        /**
         * Send pending data in send buffer by network, then the stored voice chunks not yet sent.
         *
         * @return error if failed.
         */
        EngineError sendPending() {
            // Leftover bytes from an earlier short write go out first, and new packets are built
            // only after they are gone.
            try {
                if (!sendComplete)
                    sendComplete = writeFully(channel, sendBuffer);

                // The outer loop stops at a short write, leaving the rest in sendBuffer for the
                // next call, or when all stored chunks are sent.
                while (sendComplete && packetIndex < AudioStore.instance.opusStore.getChunkCount()) {
                    // room left for voice chunks in one packet
                    int packetRemainLength = 1182;
                    ((Buffer) sendBuffer).clear();
                    RequestPacket.writeHeader(sendBuffer);
                    while (packetIndex < AudioStore.instance.opusStore.getChunkCount()) {
                        byte[] buffer = AudioStore.instance.opusStore.getChunk(packetIndex, AudioStore.StoreType.onlinePriv);
                        if (packetRemainLength <= buffer.length)
                            break;

                        sendBuffer.put(buffer);
                        packetRemainLength -= buffer.length;

                        packetIndex++;
                    }
                    RequestPacket.writeFooter(sendBuffer);
                    RequestPacket.writeLength(sendBuffer);

                    ((Buffer) sendBuffer).flip();
                    sendComplete = writeFully(channel, sendBuffer);
                }
                // left data to send next cycle
            } catch (Exception ex) {
                // Any failure is returned as network error -3 instead of being thrown.
                return new EngineError(EngineError.ErrorSource.Network, -3, ex);
            }
            return null;
        }

        /**
         * Builds the start request from tagged text fields, writes it in a single write and, only
         * on success, derives the payload and wait limits from the length of words.
         */
        EngineError sendStart(String user, String app, String heading, String token, String dictDN, String words, String options, String encoding, int timeoutMs) {
            Set<PackedField> tlvData = new HashSet<>(10);

            tlvData.add(new PackedField(2, "opus"));
            tlvData.add(new PackedField(19, user));
            tlvData.add(new PackedField(18, app));
            // With no heading, the app value is sent under the same tag.
            if (heading != null)
                tlvData.add(new PackedField(12, heading));
            else
                tlvData.add(new PackedField(12, app));
            tlvData.add(new PackedField(29, "1"));
            tlvData.add(new PackedField(24, words));
            tlvData.add(new PackedField(25, options));
            tlvData.add(new PackedField(28, token));
            // This field joins encoding and timeout with a colon; for example, a timeoutMs of 5000
            // gives "<encoding>:5000".
            tlvData.add(new PackedField(-38, encoding + ":" + String.valueOf(timeoutMs)));
            // The fields are logged before dictDN is added, so dictDN never appears in this log.
            for (PackedField tlv : tlvData) {
                DebugLog.instance.info("OnlinePriv", String.format("%x:%s", tlv.tag, tlv.text));
            }
            tlvData.add(new PackedField(13, dictDN));

            try {
                RequestPacket request = new RequestPacket(1, tlvData);
                byte[] requestBytes = request.toBytes();

                // Unlike sendPending, a short write is not resumed later; it is turned into
                // network error -2.
                int bytesWritten = channel.write(ByteBuffer.wrap(requestBytes));
                if (bytesWritten != requestBytes.length) {
                    throw new RuntimeException("short write for start:" + bytesWritten);
                }
            } catch (Exception ex) {
                return new EngineError(EngineError.ErrorSource.Network, -2, ex);
            }
            // Both limits grow per started block of 10 characters: for a words length of 25,
            // (25+9)/10 = 3, so maxPayload becomes max(1000, 1500) = 1500 and, with no start
            // delay, maxWaitMs becomes 3000.
            maxPayload = (((words.length() + 9) / 10) * 500) > maxPayload ? (((words.length() + 9) / 10) * 500) : maxPayload;
            maxWaitMs = startDelayMs != 0 ? startDelayMs : (((words.length() + 9) / 10) * 1000);

            return null;
        }

        void setStartDelayMs(int startDelayMs) {
            this.startDelayMs = startDelayMs;
        }

        EngineError getLastError() {
            return lastError;
        }

        void setLastError(EngineError lastError) {
            this.lastError = lastError;
        }

        String getSessionKey() {
            return sessionKey;
        }

        void setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
        }

        void setHighPriority(boolean isHighPriority) {
            this.highPriority = isHighPriority;
        }

        /**
         * Reads one response in steps across calls, the header first and then a body sized from
         * it; null means either that bytes are still pending or that the response was parsed, and
         * only an exception gives error -6.
         */
        EngineError receive(ServerResponse response) {
            try {
                if (!readFully(channel, headerBuffer))
                    return null;
                // The header is parsed again on each call once it is complete, but the body buffer
                // is allocated only on the first of those calls.
                response.parseHeader(headerBuffer.array());

                if (payloadBuffer == null) {
                    checkBodyLength(response.bodyLength);
                    payloadBuffer = ByteBuffer.wrap(new byte[response.bodyLength]);
                }
                if (!readFully(channel, payloadBuffer))
                    return null;
                // Unlike receiveResult, both buffers are left as they are after parsing.
                response.parseBody(payloadBuffer.array());
            } catch (Exception e) {
                return new EngineError(EngineError.ErrorSource.Network, -6, e);
            }
            return null;
        }

        /**
         * Same stepwise read as receive, with error -5, but after a full parse it resets the
         * header and body buffers so the next call starts a new message.
         */
        EngineError receiveResult(ServerResponse result) {
            try {
                if (!readFully(channel, headerBuffer))
                    return null;
                result.parseHeader(headerBuffer.array());

                if (payloadBuffer == null) {
                    checkBodyLength(result.bodyLength);
                    payloadBuffer = ByteBuffer.wrap(new byte[result.bodyLength]);
                }
                if (!readFully(channel, payloadBuffer))
                    return null;
                result.parseBody(payloadBuffer.array());

                ((Buffer) headerBuffer).clear();
                payloadBuffer = null;
            } catch (Exception e) {
                return new EngineError(EngineError.ErrorSource.Network, -5, e);
            }
            return null;
        }

        void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }

        String getServerAddress() {
            return serverAddress;
        }

        String getSessionToken() {
            return sessionToken;
        }

        void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        /**
         * False means the connect started by connect() is still pending on the non-blocking
         * channel.
         */
        boolean completeConnect() throws IOException {
            return channel.finishConnect();
        }

        /**
         * Close errors are swallowed and the field is nulled, so repeated calls, as from cancel,
         * do nothing.
         */
        void closeChannel() {
            if (channel != null) {
                try {
                    channel.close();
                } catch (Exception e) {
                }
                channel = null;
            }
        }

        /**
         * Opens a non-blocking channel and starts connecting to the first known address; with an
         * empty address map no connect is issued yet null is still returned, and completion is
         * checked later through completeConnect.
         */
        EngineError connect() {
            try {
                channel = SocketChannel.open();
                channel.configureBlocking(false);
                Iterator iterator = addresses.values().iterator();
                if (iterator.hasNext()) {
                    SocketAddress addr = (SocketAddress) iterator.next();
                    channel.connect(addr);
                }
            } catch (Exception e) {
                return new EngineError(EngineError.ErrorSource.Network, -1, e);
            }
            return null;
        }

        /**
         * Returns null when no address is known or when the first address is unresolved, because
         * getAddress then gives null and the exception is swallowed.
         */
        String getHostAddress() {
            String address = null;
            try {
                if (addresses.size() > 0) {
                    Iterator iterator = addresses.values().iterator();
                    if (iterator.hasNext()) {
                        InetSocketAddress address1 = (InetSocketAddress) iterator.next();
                        address = address1.getAddress().getHostAddress();
                    }
                }
            } catch (Exception e) {
            }
            return address;
        }

        /**
         * Strictly greater, so a length equal to maxPayload is accepted.
         */
        boolean exceedsMaxPayload(int length) {
            return length > maxPayload;
        }

        /**
         * Strictly greater, so exactly maxWaitMs still counts as within the limit.
         */
        boolean exceedsMaxWait(int elapsedMs) {
            return elapsedMs > maxWaitMs;
        }

        boolean isActive() {
            return active;
        }

        void setActive(boolean active) {
            this.active = active;
        }

        /**
         * Negative or oversized lengths become an IOException, which receive and receiveResult
         * turn into their network errors.
         */
        private void checkBodyLength(int length) throws IOException {
            if (length < 0 || exceedsMaxPayload(length))
                throw new IOException("invalid body length:" + length);
        }

        /**
         * Makes one write call only and reports whether the buffer is now drained, so a partial
         * write returns false and must be resumed by the caller.
         */
        private static boolean writeFully(ByteChannel channel, ByteBuffer buffer) throws IOException {
            int bytesWritten = channel.write(buffer);
            if (bytesWritten > 0)
                DebugLog.instance.info("OnlinePriv", "wrote " + bytesWritten + " bytes to network as required " + buffer.limit());
            return buffer.limit() == buffer.position();
        }

        /**
         * Makes one read call only; end of stream (-1) does not throw and simply leaves the buffer
         * not full, so it returns false.
         */
        private boolean readFully(ByteChannel channel, ByteBuffer buffer) throws IOException {
            int bytesRead = channel.read(buffer);
            if (bytesRead > 0)
                DebugLog.instance.info("OnlinePriv", "read " + bytesRead + " bytes from network");

            return buffer.limit() == buffer.position();
        }

    }
}
