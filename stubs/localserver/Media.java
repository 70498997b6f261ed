// Part of the stand-in for the web services (see WebServices): what the storage services work out from an
// uploaded file's bytes: its content type, a video's length (read from an MP4's movie header) and a video's
// thumbnail, which is a plain frame of the asked size (a renderer stand-in: no frame can be decoded here).
package localserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    static boolean isVideo(String name) {
        return contentType(name).startsWith("video/");
    }

    static String contentType(String name) {
        switch (extension(name)) {
            case "mp4": case "m4v": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mov": return "video/quicktime";
            case "jpg": case "jpeg": return "image/jpeg";
            case "png": return "image/png";
            case "gif": return "image/gif";
            case "bmp": return "image/bmp";
            default: return "application/octet-stream";
        }
    }

    /** The length of an MP4/3GP/MOV file from its moov/mvhd box, or null when there is none. */
    static Long mp4DurationMillis(byte[] content) {
        ByteBuffer moov = box(ByteBuffer.wrap(content), "moov");
        ByteBuffer mvhd = moov == null ? null : box(moov, "mvhd");
        int version = mvhd == null || mvhd.remaining() < 1 ? 0 : mvhd.get(0) & 0xff;
        if (mvhd == null || mvhd.remaining() < (version == 1 ? 32 : 20)) return null;
        mvhd.get();
        mvhd.position(mvhd.position() + 3 + (version == 1 ? 16 : 8));
        long timescale = mvhd.getInt() & 0xffffffffL;
        long duration = version == 1 ? mvhd.getLong() : mvhd.getInt() & 0xffffffffL;
        return timescale == 0 ? null : duration * 1000 / timescale;
    }

    /** The payload of the first box of {@code type} among the boxes in {@code data}. */
    private static ByteBuffer box(ByteBuffer data, String type) {
        while (data.remaining() >= 8) {
            int start = data.position();
            long size = data.getInt() & 0xffffffffL;
            byte[] name = new byte[4];
            data.get(name);
            int header = 8;
            if (size == 1 && data.remaining() >= 8) {
                size = data.getLong();
                header = 16;
            } else if (size == 0) {
                size = data.limit() - start;
            }
            if (size < header || start + size > data.limit()) return null;
            if (type.equals(new String(name, java.nio.charset.StandardCharsets.ISO_8859_1))) {
                ByteBuffer payload = data.duplicate();
                payload.position(start + header).limit((int) (start + size));
                return payload.slice();
            }
            data.position((int) (start + size));
        }
        return null;
    }

    /**
     * A JPEG thumbnail of a video, width x height. A frame cannot be decoded here, so it is a plain
     * one; IllegalArgumentException for a file that is not a video.
     */
    static byte[] thumbnail(String name, int width, int height) throws IOException {
        if (!isVideo(name)) throw new IllegalArgumentException("no thumbnail for ." + extension(name));
        BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.DARK_GRAY);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(frame, "jpg", out);
        return out.toByteArray();
    }
}
