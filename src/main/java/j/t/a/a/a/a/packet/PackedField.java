/*
 * Tag and text pair used as one field in request and response packets; text goes out as bytes
 * XOR-ed with 0x40, and parseBody reverses it with the same XOR.
 */
package j.t.a.a.a.a.packet;

public class PackedField {
    public int tag;
    public String text;
    public int value = 0;

    public PackedField(int tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    public PackedField(int value) {
        this.value = value;
    }

    /**
     * While text is null this returns value, which parseBody uses to carry the field's byte size
     * until the text is decoded.
     */
    public int length() {
        return this.text != null ? this.text.length() : this.value;
    }

    // Text is sent XOR-masked with 0x40.
    public byte[] encode() {
        byte[] bytes = this.text.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ '@');
        }
        return bytes;
    }

    @Override
    public Object clone() {
        return new PackedField(tag, text);
    }
}
