/*
 * Serializes a request as an eight-byte header, a four-byte length, a field count, one eight-byte
 * table entry per field (tag, three zero bytes, encoded size), the XOR-encoded field bytes, a raw
 * payload and a two-byte footer. toBytes builds the whole frame in one pass into a byte stream.
 * writeHeader, writeLength and writeFooter instead build a frame in a ByteBuffer, where the length
 * slot is written as zero first and patched once the body is in place.
 */
package j.t.a.a.a.a.packet;

import app.voice.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RequestPacket {
    /**
     * Holds PackedField elements, and toBytes casts each one; as a HashSet, field order on the
     * wire follows its iteration order, not insertion order.
     */
    public Set items;
    public byte[] payload;
    public int type;

    public RequestPacket(int type, Set set) {
        this(type, set, new byte[0], 0, 0);
    }

    /**
     * Copies length bytes of source starting at offset, and copies the set, so later changes to
     * either argument don't reach the packet; offset and length must lie inside source or
     * arraycopy throws.
     */
    public RequestPacket(int type, Set set, byte[] source, int offset, int length) {
        this.type = type;
        this.payload = new byte[length];
        System.arraycopy(source, offset, this.payload, 0, length);
        this.items = new HashSet(set);
    }

    public static void writeHeader(ByteBuffer byteBuffer) {
        byteBuffer.put((byte) 77);
        byteBuffer.put((byte) 64);
        byteBuffer.put((byte) 2);
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 17);
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // length placeholder, patched by writeLength
        byteBuffer.putInt(0);
        // A second zero int makes the header 16 bytes long before any body.
        byteBuffer.putInt(0);
    }

    public static void writeFooter(ByteBuffer byteBuffer) {
        byteBuffer.put((byte) 33);
        byteBuffer.put((byte) 64);
    }

    // Patches the packet length at offset 8 and restores the position.
    public static void writeLength(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        ((Buffer) byteBuffer).position(8);
        // The stored length is position − 12: with the position at 30 after writing, (30 − 18) + 4
        // + 2 = 18; the position is restored afterwards so writing can continue.
        ByteUtil.putInt(((position - 18) + 4) + 2, byteBuffer);
        ((Buffer) byteBuffer).position(position);
    }

    public byte[] toBytes() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1500);
            byteArrayOutputStream.write(77);
            byteArrayOutputStream.write(64);
            byteArrayOutputStream.write(2);
            byteArrayOutputStream.write(1);
            byteArrayOutputStream.write(this.type);
            byteArrayOutputStream.write(1);
            byteArrayOutputStream.write(0);
            byteArrayOutputStream.write(0);
            // Starts from the payload plus the four-byte field count; each field then adds an
            // eight-byte table entry and its encoded bytes. With a 10-byte payload and one field
            // "abc": 10 + 4 + 8 + 3 = 25, written as 27 to include the footer.
            int totalLength = this.payload.length + 4;
            List<byte[]> arrayList = new ArrayList<>(this.items.size());
            byte[] tags = new byte[this.items.size()];
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                PackedField packedField = (PackedField) it.next();
                totalLength += 8;
                byte[] encode = packedField.encode();
                arrayList.add(encode);
                // Only the low byte of the tag is sent, so a tag of 300 goes out as 44.
                tags[i] = (byte) packedField.tag;
                totalLength += encode.length;
                i++;
            }
            ByteUtil.writeInt(totalLength + 2, byteArrayOutputStream);
            ByteUtil.writeInt(this.items.size(), byteArrayOutputStream);
            i = 0;
            // Tags sit in a parallel array filled in the same iteration order, so each table entry
            // lines up with the encoded body written after the table.
            for (byte[] field : arrayList) {
                byteArrayOutputStream.write(tags[i]);
                byteArrayOutputStream.write(0);
                byteArrayOutputStream.write(0);
                byteArrayOutputStream.write(0);
                ByteUtil.writeInt(field.length, byteArrayOutputStream);
                i++;
            }
            for (byte[] field : arrayList) {
                byteArrayOutputStream.write(field, 0, field.length);
            }
            byteArrayOutputStream.write(this.payload, 0, this.payload.length);
            byteArrayOutputStream.write(33);
            byteArrayOutputStream.write(64);
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Callers receive null if any write throws IOException.
            return null;
        }
    }
}
