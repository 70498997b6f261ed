// Stand-in for WebRTC's Android API (org.webrtc:google-webrtc), which no registry here serves.
package org.webrtc;

public class RendererCommon {
    /** How a frame fills a view of another shape: whole frame shown, view filled, or in between. */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }
}
