// Stand-in for WebRTC's Android API (org.webrtc:google-webrtc), which no registry here serves.
package org.webrtc;

/** Receives video frames. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
