// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves: the camera source of a call's video, implemented by the app's capturer.
package com.quickblox.videochat.webrtc;

import org.webrtc.VideoSink;

public interface QBRTCVideoCapturer {
    /**
     * Starts handing frames of about {@code width} x {@code height} at {@code framerate} per second to
     * {@code sink} (from any thread) until stopCapture. Called when the capturer is set on a call.
     */
    void startCapture(int width, int height, int framerate, VideoSink sink);

    /** Stops handing frames to the sink. Called when the capturer is replaced or the call closes. */
    void stopCapture();
}
