// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves. A track is a plain object: no sound is carried, only whether the track is on.
package com.quickblox.videochat.webrtc;

public class QBRTCAudioTrack {
    private volatile boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
