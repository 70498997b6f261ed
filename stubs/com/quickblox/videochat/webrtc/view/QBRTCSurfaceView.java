// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves: the view a call's video is rendered in. It renders only after init(); subclasses call
// init() from their own constructors.
package com.quickblox.videochat.webrtc.view;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

public class QBRTCSurfaceView extends SurfaceViewRenderer {
    private boolean initialized;

    public QBRTCSurfaceView(Context context) {
        super(context);
    }

    public QBRTCSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void init() {
        initialized = true;
    }

    /** Frames that arrive before init() are dropped. */
    @Override
    public void onFrame(VideoFrame frame) {
        if (initialized) super.onFrame(frame);
    }
}
