/*
 * Big-endian conversion of 32-bit ints to and from byte arrays, ByteBuffers and OutputStreams,
 * plus a one-entry HashMap builder.
 */
package app.voice.util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class ByteUtil {

  public static int bytesToInt(byte[] bytes, int start) {
    // Masking each byte stops sign extension; for example, bytes 0, 0, 1, 2 give 258.
    return 0
        | ((bytes[start + 0] & 0xff) << 24)
        | ((bytes[start + 1] & 0xff) << 16)
        | ((bytes[start + 2] & 0xff) << 8)
        | ((bytes[start + 3] & 0xff) << 0);
  }

  public static int readInt(ByteBuffer b) {
    byte[] bytes = new byte[4];
    for (int i = 0; i < bytes.length; ++i) {
      // Advances the buffer's position by four.
      bytes[i] = b.get();
    }
    return bytesToInt(bytes, 0);
  }

  /**
   * The value comes before the key in the parameter list.
   */
  public static HashMap singletonMap(Object value, String key) {
    HashMap result = new HashMap();
    result.put(key, value);
    return result;
  }

  public static void writeInt(int value, OutputStream stream) throws IOException {
    // OutputStream.write keeps only the low eight bits, so each shifted value emits exactly one
    // byte.
    stream.write((value & 0xff000000) >> 24);
    stream.write((value & 0xff0000) >> 16);
    stream.write((value & 0xff00) >> 8);
    stream.write((value & 0xff) >> 0);
  }

  public static void putInt(int value, ByteBuffer buf) {
    buf.put((byte) ((value & 0xff000000) >> 24));
    buf.put((byte) ((value & 0xff0000) >> 16));
    buf.put((byte) ((value & 0xff00) >> 8));
    buf.put((byte) ((value & 0xff) >> 0));
  }

}
