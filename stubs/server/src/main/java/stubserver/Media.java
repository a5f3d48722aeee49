// Stand-in for the files the app's CDN, VOD and library hosts serve: the files named in seed.json's "media",
// written under the stand-in server's files when it starts, where GET serves them. A .png is a square of its
// "color", a .wav that many "seconds" of silence (8 kHz, 8-bit mono), an .mp4 a movie header of that many
// "seconds" with no tracks (the player stand-in reads its length and decodes nothing), any other file its "text".
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    static void write(Path files, Map<String, Object> media) throws IOException {
        if (media == null) return;
        for (Map.Entry<String, Object> e : media.entrySet()) {
            Map<?, ?> spec = (Map<?, ?>) e.getValue();
            Path file = files.resolve(e.getKey());
            Files.createDirectories(file.getParent());
            String name = e.getKey();
            double seconds = spec.get("seconds") instanceof Number ? ((Number) spec.get("seconds")).doubleValue() : 0;
            if (name.endsWith(".png")) Files.write(file, png(String.valueOf(spec.get("color"))));
            else if (name.endsWith(".wav")) Files.write(file, wav(seconds));
            else if (name.endsWith(".mp4")) Files.write(file, mp4(seconds));
            else Files.write(file, String.valueOf(spec.get("text")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] png(String color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] wav(double seconds) {
        int n = (int) (8000 * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }

    /** ftyp, then moov holding only mvhd (version 0, time scale 1000). */
    private static byte[] mp4(double seconds) {
        ByteBuffer b = ByteBuffer.allocate(20 + 8 + 108);
        b.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isom".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt((int) (seconds * 1000)).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        b.put(new byte[24]).putInt(1);
        return b.array();
    }
}
