// Stand-in for WebRTC's Android API (org.webrtc:google-webrtc), which no registry here serves.
// A renderer without real media: it keeps the last frame's size and sizes itself to it (aspect fit)
// as the real renderer does; the pixels are not drawn.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private int frameWidth;
    private int frameHeight;
    private long framesReceived;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** May come from any thread; a new frame size re-lays the view out on its own thread. */
    @Override
    public void onFrame(VideoFrame frame) {
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        boolean resized;
        synchronized (this) {
            framesReceived++;
            resized = width != frameWidth || height != frameHeight;
            frameWidth = width;
            frameHeight = height;
        }
        if (resized) post(this::requestLayout);
    }

    public synchronized long getFramesReceived() {
        return framesReceived;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setMirror(boolean mirror) {
        // The flag is only stored here; the real renderer draws the picture mirrored.
        this.mirror = mirror;
    }

    /** With SCALE_ASPECT_FIT the view takes the frame's shape inside the space it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int fw;
        int fh;
        synchronized (this) {
            fw = frameWidth;
            fh = frameHeight;
        }
        // Here only aspect fit reshapes the view; the real renderer also sizes the view for
        // balanced scaling.
        if (scalingType != RendererCommon.ScalingType.SCALE_ASPECT_FIT || fw == 0 || fh == 0 || width == 0 || height == 0) {
            return;
        }
        if ((long) width * fh > (long) height * fw) {
            width = (int) ((long) height * fw / fh);
        } else {
            height = (int) ((long) width * fh / fw);
        }
        setMeasuredDimension(width, height);
    }
}
