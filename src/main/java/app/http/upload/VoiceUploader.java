/*
 * Sends one voice recording to a speech evaluation endpoint as a chunked multipart POST and
 * collects the reply. A caller builds the uploader with newUploader or create, supplies the voice
 * data with setBodyStream, then calls openConnection, connect, writeBody, finishBody and
 * readResponse in that order, and close at the end. The fields carry state between these steps:
 * the boundary derived from the session id feeds both the Content-Type header and the body built
 * by VoiceUploadStream, and the connection and output stream opened by one step are used by the
 * next.
 */
package app.http.upload;

import android.text.TextUtils;

import app.voice.util.ServerRegion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class VoiceUploader {

    public static final String ENDPOINT_TEMPLATE = "http://_HOST_TBR_/eval/opus";

    public HttpURLConnection connection;

    public String boundary;

    public VoiceUploadStream bodyStream;
    public OutputStream outputStream;

    public String text;
    public String mode;
    public String deviceId;
    public String appKey;
    public String sessionId;

    public int connectTimeout;
    public int readTimeout;

    public ServerRegion engine = ServerRegion.OnlineUS;
    public String proxy;

    /**
     * Keys of the map returned by readResponse.
     */
    public static final Integer RESULT_SESSION_ID = 1;
    public static final Integer RESULT_JSON = 2;
    public static final Integer RESULT_TEXT = 3;
    public static final Integer RESULT_STATUS = 4;

    public static VoiceUploader newUploader(int connectTimeout,
                                            int readTimeout,
                                            String deviceId,
                                            String appKey,
                                            String text,
                                            String mode,
                                            String sessionId,
                                            String proxy,
                                            ServerRegion engine) throws IOException {
        VoiceUploader vu = new VoiceUploader();

        // The boundary is the session id without hyphens, e.g. "ab-12-cd" gives "ab12cd"; a null
        // sessionId throws NullPointerException here.
        vu.boundary = sessionId.replaceAll("-", "");
        vu.text = text;
        vu.mode = mode;
        vu.connectTimeout = connectTimeout;
        vu.readTimeout = readTimeout;
        vu.deviceId = deviceId;
        vu.appKey = appKey;
        vu.sessionId = sessionId;
        vu.proxy = proxy;
        vu.engine = engine;

        return vu;
    }

    /**
     * Needs boundary, text and mode already set, so it must follow newUploader; each call replaces
     * the earlier body.
     */
    public void setBodyStream(InputStream voiceStream) {
        bodyStream = new VoiceUploadStream(boundary, text, mode, voiceStream);
    }

    /** The names the speech engine's HTTP session calls. */
    public static VoiceUploader create(int connectTimeout, int readTimeout, String deviceId, String appKey, String text,
                                       String mode, String sessionId, String proxy, ServerRegion engine) throws IOException {
        return newUploader(connectTimeout, readTimeout, deviceId, appKey, text, mode, sessionId, proxy, engine);
    }

    public void openConnection(String targetHost) throws IOException {
        URLConnection urlConn;
        // A null or blank proxy means a direct connection.
        if (proxy != null && ! proxy.trim().equals("")) {
            String[] tmp = proxy.split(":");
            Proxy proxyItem;
            // "host:3128" uses port 3128; a value with no colon, or with more than one, keeps only
            // the text before the first colon and uses port 80; a non-numeric port throws
            // NumberFormatException.
            if (tmp.length == 2) {
                proxyItem = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(tmp[0], Integer.parseInt(tmp[1])));
            } else {
                proxyItem = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(tmp[0], 80));
            }

            String endpoint = ENDPOINT_TEMPLATE.replace("_HOST_TBR_", targetHost);
            URL url = new URL(endpoint);

            urlConn = url.openConnection(proxyItem);
        } else {
            String endpoint = ENDPOINT_TEMPLATE.replace("_HOST_TBR_", targetHost);
            URL url = new URL(endpoint);

            urlConn = url.openConnection();
        }

        // The cast holds because the endpoint is always an http URL.
        connection = (HttpURLConnection) urlConn;

        if (ServerRegion.OnlineCH == engine) {
            connection.setRequestProperty("X-EngineType", "oral.zh_CH");
        }

        // These settings must come before connect, since HttpURLConnection rejects them once
        // connected.
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        connection.setDoOutput(true);
        // Chunked streaming lets the body go out while the voice stream is still being read,
        // without knowing its total length in advance.
        connection.setChunkedStreamingMode(1);
        connection.setRequestProperty("Connection", "close");
        connection.setRequestProperty("X-Attr", targetHost);
        connection.setRequestProperty("session-id", sessionId);
        connection.setRequestProperty("device-id", deviceId);
        connection.setRequestProperty("appkey", appKey);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

    }

    public void connect() throws Exception {
        connection.connect();
    }

    public void writeBody() throws Exception {

        outputStream = connection.getOutputStream();

        byte[] buf;
        int rc = 0;
        // Copies until the body stream returns 0 or -1, which after the footer marks the end of
        // the request body.
        do {
            buf = new byte[1024];
            rc = bodyStream.read(buf);

            if (rc > 0) {
                outputStream.write(buf, 0, rc);
            }
        } while (rc > 0);
    }

    public void finishBody() throws Exception {
        // Closing the output stream sends the last chunk and completes the request.
        outputStream.close();
    }

    public HashMap readResponse() throws IOException {
        HashMap map = new HashMap(4);

        // The status is always present; the session-id header is kept only for a 200 reply with a
        // non-empty value.
        map.put(RESULT_STATUS, connection.getResponseCode());

        if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
            String sidResult = connection.getHeaderField("session-id");
            if (! TextUtils.isEmpty(sidResult)) {
                map.put(RESULT_SESSION_ID, sidResult);
            }
        }

        InputStream in;
        // HttpURLConnection throws here for error statuses, so the map then holds only the status.
        try {
            in = connection.getInputStream();
        } catch (Exception e) {
            return map;
        }
        if (in == null) {
            return map;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(2048);
        byte[] buf = new byte[1024];
        while (true) {
            int rc = in.read(buf);
            if (rc > 0) {
                bos.write(buf, 0, rc);
            }
            if (rc <= 0) {
                break;
            }
        }
        buf = bos.toByteArray();

        // Decoded with the platform default charset; a reply starting with "{" goes under
        // RESULT_JSON, anything else, including an empty body, under RESULT_TEXT.
        String content = new String(buf);

        if (content.startsWith("{")) {
            map.put(RESULT_JSON, content);
        } else {
            map.put(RESULT_TEXT, content);
        }

        try {
            in.close();
        } catch (Exception e) {
        }

        return map;
    }

    public void close() throws IOException {
        // Each step ignores its own failure so the later ones still run; because null fields fail
        // inside the try blocks, calling close twice or before connecting does not throw.
        try {
            outputStream.close();
        } catch (Exception e) {
        }

        try {
            bodyStream.close();
        } catch (Exception e) {
        }

        try {
            connection.disconnect();
        } catch (Exception e) {
        }

        outputStream = null;
        bodyStream = null;
        connection = null;
    }
}
