// Stand-in for the speech-evaluation server (private TCP protocol of the Unisound engine), on loopback.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import cn.yunzhisheng.oralEdu;

/**
 * Speaks the engine's packet format: 8 preamble bytes (byte 4 = packet type), a 4-byte length, then
 * that many bytes (field count, 8-byte field entries, fields masked with '@', payload, footer 33,64).
 * A start packet (type 1) carries the reference text in field 24 and gets an empty OK answer; voice
 * packets (type 17) carry frames of a 2-byte little-endian length and the frame bytes (16 kHz PCM
 * from the stand-in encoder); the stop packet (type 16 or 224) is answered with magic 0 and the
 * result JSON as trailing text, scored from the received audio like the offline stand-in.
 */
public class EvalServer {
    private ServerSocket socket;
    private int sessions;

    /** Starts on 127.0.0.1 at the given port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        socket = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client), "EvalServer-session").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "EvalServer");
        t.setDaemon(true);
        t.start();
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            DataOutputStream out = new DataOutputStream(c.getOutputStream());
            String text = null;
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            while (true) {
                byte[] preamble = new byte[8];
                in.readFully(preamble);
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                int type = preamble[4] & 0xff;
                if (type == 1) {
                    text = field(body, 24);
                    reply(out, text == null || text.isEmpty() ? 57350 : 0, "", "session:" + (++sessions) + ":stub");
                } else if (type == 17) {
                    int p = 4;
                    while (p + 2 <= body.length - 2) {
                        int len = (body[p] & 0xff) | (body[p + 1] & 0xff) << 8;
                        pcm.write(body, p + 2, len);
                        p += 2 + len;
                    }
                } else {
                    reply(out, 0, score(text, pcm.toByteArray()), null);
                    return;
                }
            }
        } catch (IOException e) {
            // the engine closed the connection
        }
    }

    static String score(String text, byte[] pcm) {
        oralEdu.start("E", text, "stub");
        oralEdu.recognize(pcm, pcm.length);
        oralEdu.stop();
        return oralEdu.getResult();
    }

    /** The text of the first field with this tag, unmasked. */
    private static String field(byte[] body, int tag) {
        int count = readInt(body, 0);
        int offset = 4 + 8 * count;
        for (int i = 0; i < count; i++) {
            int size = readInt(body, 4 + 8 * i + 4);
            if (body[4 + 8 * i] == tag) {
                byte[] b = new byte[size];
                for (int j = 0; j < size; j++) {
                    b[j] = (byte) (body[offset + j] ^ '@');
                }
                return new String(b, StandardCharsets.UTF_8);
            }
            offset += size;
        }
        return null;
    }

    private static int readInt(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    /**
     * magic, body length, the field count, field 28 (the session's "a:b:c" address key, masked with
     * '@') when given, then the text masked with 1 and ended by 0.
     */
    private static void reply(DataOutputStream out, int magic, String text, String key) throws IOException {
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        byte[] k = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        out.writeInt(magic);
        out.writeInt(4 + (key == null ? 0 : 8 + k.length) + t.length + 1);
        out.writeInt(key == null ? 0 : 1);
        if (key != null) {
            out.write(new byte[]{28, 0, 0, 0});
            out.writeInt(k.length);
            for (byte b : k) {
                out.write(b ^ '@');
            }
        }
        for (byte b : t) {
            out.write(b ^ 1);
        }
        out.write(0);
        out.flush();
    }
}
