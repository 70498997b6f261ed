// Stand-in for WebRTC's Android API (org.webrtc:google-webrtc), which no registry here serves.
// A frame is a plain object here: a buffer with a size, a rotation and a time stamp.
package org.webrtc;

public class VideoFrame {
    /** The picture of a frame. */
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    /** Clockwise degrees (0, 90, 180, 270) the picture must be turned to show upright. */
    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    /** The width as shown, after the rotation; 0 without a buffer. */
    public int getRotatedWidth() {
        // A null buffer gives 0 in this stub; the real frame reads its buffer directly.
        if (buffer == null) return 0;
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    /** The height as shown, after the rotation; 0 without a buffer. */
    public int getRotatedHeight() {
        if (buffer == null) return 0;
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }
}
