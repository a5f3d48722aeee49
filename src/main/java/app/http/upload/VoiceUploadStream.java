/*
 * Streams a multipart/form-data request body without holding the voice data in memory: the
 * constructor prebuilds a header with the text and mode fields plus the voice part's headers, and
 * a footer with the closing boundary. Reads come first from the header, then from the wrapped
 * voice stream, then from the footer, switching on position and on the voice stream running out.
 * The stream is single-pass: mark, reset and skip are not supported.
 */
package app.http.upload;

import app.voice.util.DebugLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class VoiceUploadStream extends InputStream {

    public final String boundary;
    public final String delimiter;

    public final long headerLength;
    public final ByteArrayInputStream headerStream;

    public final long footerLength;
    public final ByteArrayInputStream footerStream;

    public InputStream voiceStream;
    public long voiceBytesRead = 0;
    public long position;
    public static final String CRLF = new String(new byte[]{(byte) 0x0d, (byte) 0x0a});

    public VoiceUploadStream(String boundary, String text, String mode, InputStream voiceStream) {

        this.voiceStream = voiceStream;
        this.boundary = boundary;

        // Starting with CRLF lets each delimiter also end the previous part's value, and puts a
        // blank line before the first part.
        this.delimiter = CRLF + "--" + boundary + CRLF;

        StringBuilder sb = new StringBuilder();

        // form field text
        appendFormField(sb, "text", text);

        // form field mode
        appendFormField(sb, "mode", mode);

        // voice file part: header
        sb.append(delimiter);
        sb.append("Content-Disposition: form-data; name=\"").append("voice")
                .append("\"").append("; filename=\"").append("opus.bin")
                .append("\"").append(CRLF);

        sb.append("Content-Type: ").append("application/octet-stream").append(CRLF);
        sb.append(CRLF);

        // Encoded with the platform default charset; headerLength counts bytes, so read can
        // compare it with position.
        byte[] header = sb.toString().getBytes();
        this.headerLength = header.length;
        this.headerStream = new ByteArrayInputStream(header);

        // closing boundary
        sb = new StringBuilder();
        // Ends the voice bytes before the final boundary, e.g. boundary "abc" gives CRLF,
        // "--abc--", CRLF.
        sb.append(CRLF);
        sb.append("--").append(boundary).append("--").append(CRLF);

        byte[] footer = sb.toString().getBytes();
        this.footerStream = new ByteArrayInputStream(footer);
        this.footerLength = footer.length;

        this.position = 0;
    }

    /**
     * The value gets no trailing CRLF; the next delimiter supplies it.
     */
    public final void appendFormField(StringBuilder sb, String key, String text) {
        sb.append(delimiter);
        sb.append("Content-Disposition: form-data; name=\"").append(key)
                .append("\"").append(CRLF).append(CRLF);

        sb.append(text);
    }

    @Override
    public synchronized void mark(int m) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void reset() throws IOException {
        throw new IOException("not supported reset");
    }

    @Override
    public int available() throws IOException {
        int ret;
        // Follows the same phases as read; a null voiceStream means the voice part is over or was
        // never given, so only footer bytes remain.
        if (position < headerLength) {
            ret = headerStream.available();
        } else if (voiceStream != null) {
            ret = voiceStream.available();
        } else if (position <= headerLength + voiceBytesRead + footerLength) {
            ret = footerStream.available();
        } else {
            ret = 0;
        }

        return ret;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        throw new IOException("not supported skip");
    }

    @Override
    public int read() throws IOException {
        // Returns the byte as 0 to 255, or read's result when no byte came, which is -1 once the
        // footer is spent.
        byte[] buf = new byte[1];
        int rc = read(buf, 0, 1);

        if (rc == 1) {
            return buf[0] & 0xFF;
        }
        return rc;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int offset, int length) throws IOException {
        int rc = 0;
        // Header bytes are served alone, never mixed with voice bytes in one call: with
        // headerLength 200 and length 1024 the first call returns 200 and the next one reads voice
        // data.
        if (position < headerLength) {
            rc = headerStream.read(buf, offset, length);
            DebugLog.instance.info("HttpBody", "read " + rc + "@" + length + " before voice");
        } else if (voiceStream != null) {
            rc = voiceStream.read(buf, offset, length);
            if (rc > 0) {
                DebugLog.instance.info("HttpBody", "read " + rc + "@" + length + " in voice");
                voiceBytesRead += rc;
            } else {
                voiceStream.close();
                voiceStream = null;
                rc = footerStream.read(buf, offset, length);
                DebugLog.instance.info("HttpBody", "read " + rc + "@" + length + " after voice");
            }
        } else {
            rc = footerStream.read(buf, offset, length);
            DebugLog.instance.info("HttpBody", "read " + rc + "@" + length + " after voice");
        }

        // Only delivered bytes advance position, so the final -1 leaves it unchanged.
        if (rc > 0) {
            position += rc;
        }

        return rc;
    }

    @Override
    public void close() throws IOException {
        // Only the voice stream holds a resource; the in-memory header and footer need no closing.
        if (voiceStream != null) {
            voiceStream.close();
            voiceStream = null;
        }
    }

}
