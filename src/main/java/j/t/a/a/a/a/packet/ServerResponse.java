/*
 * Decodes a server reply in two steps: parseHeader reads a magic int and the body length, then
 * parseBody uses that length to read the field table, the XOR-decoded field texts and any trailing
 * text. parseBody must follow parseHeader, because it relies on bodyLength. After parsing,
 * getResultUrl and getAudioUrl look for the tag-28 field and turn its colon-separated text into a
 * result address or an audio address.
 */
package j.t.a.a.a.a.packet;

import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class ServerResponse {
    public int bodyLength = 0;
    public List<PackedField> items;
    public boolean parsed = false;
    public String text;
    public int magic = 0;

    public static class UnexpectedLengthException extends IOException {
        public long length;

        public UnexpectedLengthException(long length) {
            this.length = length;
        }

        @Override
        public String toString() {
            return super.toString() + "-unexpected length" + this.length;
        }
    }


    /**
     * Lengths of 0 or at least 10485760 (10 × 1024 × 1024) are rejected. The exception carries the
     * header bytes folded little-endian into a long, so bytes 01 02 give 0x0201 = 513.
     */
    public void parseHeader(byte[] header) throws UnexpectedLengthException {
        int i = 0;
        this.magic = ByteUtil.bytesToInt(header, 0);
        this.bodyLength = ByteUtil.bytesToInt(header, 4);
        if (this.bodyLength == 0 || this.bodyLength >= 10485760) {
            long j = 0;
            while (i < header.length) {
                j += ((long) (header[i] & 255)) << (i * 8);
                i++;
            }
            throw new UnexpectedLengthException(j);
        }
    }

    /**
     * Puts the first three colon-separated parts into the path in reverse, so "a:b:c" yields
     * .../c/b/a. Fewer than three parts makes split[2] throw, and the method returns null; any
     * extra parts are ignored.
     */
    public static String buildResultUrl(String str) {
        try {
            String[] split = str.split(":");
            return "http://eval-server.example:9088/WebAudio-1.0-SNAPSHOT/result/" + split[2] + "/" + split[1] + "/" + split[0];
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildAudioUrl(String str) {
        try {
            String[] split = str.split(":");
            return "http://eval-server.example:9088/WebAudio-1.0-SNAPSHOT/audio/play/" + split[2] + "/" + split[1] + "/" + split[0];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns for the first tag-28 field even when its text is null, without looking at later
     * fields; before parseBody has run, items is null and so is the result.
     */
    public String getResultUrl() {
        if (this.items == null) {
            return null;
        }
        for (PackedField packedField : this.items) {
            if (packedField.tag == 28) {
                return packedField.text != null ? buildResultUrl(packedField.text) : null;
            }
        }
        return null;
    }

    /**
     * Same lookup as getResultUrl, but builds the audio address.
     */
    public String getAudioUrl() {
        if (this.items == null) {
            return null;
        }
        for (PackedField packedField : this.items) {
            if (packedField.tag == 28) {
                return packedField.text != null ? buildAudioUrl(packedField.text) : null;
            }
        }
        return null;
    }

    public void parseBody(byte[] body) {
        int i;
        int remaining = this.bodyLength;
        ByteBuffer wrap = ByteBuffer.wrap(body);
        DebugLog.instance.info("Server Response", "to read " + remaining + " bytes for result");
        int fieldCount = ByteUtil.readInt(wrap);
        // Each table entry takes eight bytes, so a count above remaining/8 cannot fit and is
        // rejected before the list is sized from it.
        if (fieldCount < 0 || fieldCount > wrap.remaining() / 8) {
            throw new BufferUnderflowException();
        }
        this.items = new ArrayList<>(fieldCount);
        remaining -= 4;
        for (i = 0; i < fieldCount; i++) {
            // The tag is read as a signed byte, so values above 127 become negative.
            byte tag = wrap.get();
            wrap.get();
            wrap.get();
            wrap.get();
            int size = ByteUtil.readInt(wrap);
            // Each size is checked only against what is still left in the buffer at this point.
            if (size < 0 || size > wrap.remaining()) {
                throw new BufferUnderflowException();
            }
            remaining -= 8;
            // The size is kept in value so that length() reports it until text is set below.
            PackedField packedField = new PackedField(size);
            packedField.tag = tag;
            this.items.add(packedField);
        }
        for (PackedField packedField : this.items) {
            byte[] fieldBytes = new byte[packedField.length()];
            // Field bodies are read in table order, and get throws BufferUnderflowException if the
            // body is shorter than the sizes claim.
            wrap.get(fieldBytes, 0, packedField.length());
            remaining -= packedField.length();
            for (i = 0; i < packedField.length(); i++) {
                fieldBytes[i] = (byte) (fieldBytes[i] ^ 64);
            }
            packedField.text = new String(fieldBytes);
        }
        // remaining is bodyLength less 4 for the count, 8 per entry and each field's size:
        // bodyLength 30 with one 5-byte field leaves 30 − 4 − 8 − 5 = 13 trailing bytes.
        if (remaining > 0) {
            // Trailing text is XOR-masked with 1 and ends at a 0 or 1 byte.
            byte[] rest = new byte[remaining];
            i = 0;
            wrap.get(rest, 0, remaining);
            // The stop test is made on the raw byte before the XOR, and i counts the decoded bytes
            // that go into the string.
            for (int j = 0; j < rest.length && rest[j] != (byte) 0 && rest[j] != (byte) 1; j++) {
                rest[j] = (byte) (rest[j] ^ 1);
                i++;
            }
            this.text = new String(rest, 0, i);
        }
        // Set only when every read succeeded; any BufferUnderflowException leaves it false.
        this.parsed = true;
    }
}
