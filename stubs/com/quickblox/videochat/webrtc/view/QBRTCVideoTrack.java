// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves. A video track hands each frame it gets to its renderers (views such as QBRTCSurfaceView).
package com.quickblox.videochat.webrtc.view;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBRTCVideoTrack implements VideoSink {
    private final List<VideoSink> renderers = new CopyOnWriteArrayList<>();

    public void addRenderer(VideoSink renderer) {
        if (!renderers.contains(renderer)) renderers.add(renderer);
    }

    /** A null or unknown renderer is ignored. */
    public void removeRenderer(VideoSink renderer) {
        renderers.remove(renderer);
    }

    /** The renderer added last, or null. */
    public VideoSink getRenderer() {
        return renderers.isEmpty() ? null : renderers.get(renderers.size() - 1);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        for (VideoSink renderer : renderers) renderer.onFrame(frame);
    }
}
