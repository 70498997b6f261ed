/*
 * Turns a video-call surface into a pinch-zoom view whose displayed frame rotation can be
 * overridden. When the subscription check is on, touches go to a ScaleGestureDetector. Its
 * listener multiplies a running scale, clamps it to 0.1–10 and writes it to scaleX/scaleY.
 * Incoming frames pass through onFrame. After changeRotation and then isRotationApply(), onFrame
 * swaps in the chosen rotation until the source reports the same value. onLayout records the
 * view's size and bounds once, on the first layout with a non-zero size.
 */
package com.jalrelio.ui.presentation.camera.capturer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.jalrelio.extentions.showDLog
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import org.webrtc.VideoFrame
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class ZoomableSurfaceViewMR : QBRTCSurfaceView {
    /**
     * Holds 0, 90, 180 or 270 when cycled by changeRotation(), but any Int when set through
     * changeRotation(Int); onFrame reads it only while isRotationApply is true.
     */
    private var rotationDegree = 0
    private var gestureDetector: GestureDetector? = null
    private var SGD: ScaleGestureDetector? = null
    /**
     * Cumulative zoom: each scale event multiplies it by the gesture factor, so it stays within
     * [minScale, maxScale].
     */
    private var scale = 1f
    private var width = 0f
    private var height = 0f

    private var isSingleTouch = false
    private var lastTouchedTime: Long? = null
    private val minScale: Float

    private val maxScale: Float
    /**
     * Parent-relative layout bounds, captured on the first non-empty layout only.
     */
    internal var left = 0
    internal var right = 0
    internal var top = 0
    internal var bottom = 0
    /**
     * Set by isRotationApply(); cleared in onFrame once a source frame already carries
     * rotationDegree.
     */
    private var isRotationApply = false

    /**
     * When false, every touch event is consumed without zooming and unSubscribeListener is
     * invoked.
     */
    private var isSubscriptionEnabled: Boolean = true
    private var unSubscribeListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        minScale = 0.1f
        maxScale = 10f
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minScale = 0.1f
        maxScale = 10f
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        minScale = 0.1f
        maxScale = 10f
        init()
    }

    override fun init() {
        super.init()
        setOnTouchListener(MyTouchListeners())
        SGD = ScaleGestureDetector(context, ScaleListener())

    }

    /**
     * The flag and listener are stored together; a later call replaces both.
     */
    fun setSubscriptionCheck(isSubscriptionEnabled: Boolean, listener: () -> Unit) {
        this.isSubscriptionEnabled = isSubscriptionEnabled
        this.unSubscribeListener = listener
    }

    private inner class MyTouchListeners : OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Every event of a gesture (down, each move, up) triggers the listener, so one touch
            // can invoke it many times.
            if (!isSubscriptionEnabled) return true.also { unSubscribeListener?.invoke() }
            // Relies on init() having created SGD; returning true keeps the rest of the gesture
            // coming to this listener.
            SGD!!.onTouchEvent(event)
            return true
        }
    }

    override fun onFrame(frame: VideoFrame?) {
        // While a manual rotation is pending, frames are re-wrapped with it until the source matches
        if (isRotationApply) {
            // Example: rotationDegree 90 and a frame arrives with rotation 90. The flag clears,
            // this frame still goes out at 90, and later frames use their own rotation. A null
            // frame throws here.
            if (rotationDegree == frame!!.rotation) {
                isRotationApply = false
            }
            super.onFrame(VideoFrame(frame.buffer, rotationDegree, frame.timestampNs))
        } else {
            // With no override pending, the frame's own buffer, rotation and timestamp are
            // forwarded unchanged; a null frame throws at frame!!.
            super.onFrame(VideoFrame(frame?.buffer, frame!!.rotation, frame.timestampNs))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Later layouts keep the first recorded values; if the first pass reports zero size, the
        // next pass tries again.
        if (width == 0f && height == 0f) {
            width = getWidth().toFloat() * 1f
            height = getHeight().toFloat() * 1f
            this.left = left
            this.right = right
            this.top = top
            this.bottom = bottom
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        private var factor = 0f

        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            factor = 1f
            return super.onScaleBegin(detector)
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {

            Log.e(
                "log_tag",
                "onGlobalLayout: factor" + detector.scaleFactor + " >" + scale.toString() + " " + width + " " + height
            )

            // Example: scale 2 and factor 1.5 gives 3; scale 9 and factor 1.5 gives 13.5, which
            // the next line clamps to 10.
            scale *= detector.scaleFactor
            scale = max(minScale, min(scale, maxScale))

            // Scaling is applied around the view's pivot; position is not adjusted here.
            scaleX = scale
            scaleY = scale

            return true
        }
    }

    /**
     * Snaps the view back so that it keeps covering the stored layout bounds.
     */
    private fun checkDimension(vi: View) {
        if (vi.x > left) {
            vi.animate().x(left.toFloat()).y(vi.y).setDuration(0).start()
        }
        if (vi.width + vi.x < right) {
            vi.animate().x((right - vi.width).toFloat()).y(vi.y).setDuration(0).start()
        }
        if (vi.y > top) {
            vi.animate().x(vi.x).y(top.toFloat())
                .setDuration(0).start()
        }
        if (vi.height + vi.y < bottom) {
            vi.animate().x(vi.x).y((bottom - vi.height).toFloat())
                .setDuration(0).start()
        }
    }

    fun changeRotation() {
        // Steps 0→90→180→270→0. This alone does not change output: onFrame uses it only after
        // isRotationApply() is called.
        rotationDegree = if (rotationDegree == 270) 0 else rotationDegree + 90
        showDLog(this, "CamaraRunRotationManual:-$rotationDegree", "log_tag")
    }

    fun isRotationApply() {
        this.isRotationApply = true
    }

    fun changeRotation(rotDegree: Int? = 0) {
        // Stores the value as given, without normalising it; the default is 0, and an explicit
        // null throws at !!.
        rotationDegree = rotDegree!!
        showDLog(this, "CamaraRunRotation:-$rotationDegree", "log_tag")
    }
}
