/*
 * A QuickBlox WebRTC surface view that adds pinch zoom between 1x and 5x, one-finger panning
 * limited to the zoomed overflow, an optional rotation override for incoming frames and a
 * frame-arrival watchdog. onLayout records the view's bounds and resets the zoom. The scale
 * listener and the touch listener then read those bounds and the shared scale to limit the view's
 * position. onFrame reports every frame through frameStateListener and reports a pause after 500
 * ms without frames. A rotation is picked with changeRotation and reaches the frames only after
 * isRotationApply is called.
 */
package com.jalrelio.ui.presentation.camera.capturer

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.jalrelio.extentions.showDLog
import com.jalrelio.extentions.showELog
import com.jalrelio.extentions.showILog
import com.quickblox.videochat.webrtc.view.QBRTCSurfaceView
import org.webrtc.RendererCommon
import org.webrtc.VideoFrame
import kotlin.math.max
import kotlin.math.min

class ZoomableSurfaceView : QBRTCSurfaceView {
    private var SGD: ScaleGestureDetector? = null
    /**
     * Layout bounds in parent coordinates from the last onLayout; they anchor the pan limits and
     * the snap-back.
     */
    internal var left = 0
    internal var right = 0
    internal var top = 0
    internal var bottom = 0
    var boundaryLeft = 0f
    var boundaryRight = 0f
    var boundaryTop = 0f
    var boundaryBottom = 0f
    /**
     * When this is set and subscription is disabled, touches go to this callback instead of to
     * zoom and pan.
     */
    private var unSubscribeListener: (() -> Unit)? = null

    /**
     * Rotation in degrees that onFrame stamps onto frames while isRotationApply is true.
     */
    private var rotationDegree = 0
    private var isRotationApply = false
    var frameStateListener: FrameStateListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs) {
        init()
    }

    private var width = 0f
    private var height = 0f
    /**
     * Current zoom factor, shared by pinch and pan and kept within minScale..maxScale.
     */
    private var scale = 1f
    private val minScale = 1f
    private val maxScale = 5f
    /**
     * Panning runs only while this is true; it becomes true when a single-pointer ACTION_UP is
     * seen and false whenever more than one pointer is down.
     */
    private var isSingleTouch = false
    private var lastTouchedTime: Long? = null
    private var gestureDetector: GestureDetector? = null

    private var isSubscriptionEnabled = true
    private val mScaleFactor = 1f
    private var mFocusX = 0f
    private var mFocusY = 0f
    private var mRotateDetector: RotateGestureDetector? = null
    private var mMoveDetector: MoveGestureDetector? = null
    private var mScaleDetector: ScaleGestureDetector? = null

    private var mRotationDegrees = 0f

    /**
     * Installs the touch listener and creates the pinch detector that the listener feeds every
     * event.
     */
    override fun init() {
        super.init()
        setOnTouchListener(MyTouchListeners())
        SGD = ScaleGestureDetector(context, ScaleListener())
    }

    /**
     * Passing false together with a listener makes every touch call the listener and be consumed.
     */
    public fun setSubscriptionCheck(
            isSubscriptionEnabled: Boolean,
            listener: () -> Unit
    ) {
        this.isSubscriptionEnabled = isSubscriptionEnabled
        this.unSubscribeListener = listener
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var factor = 0f

        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            isPinching = true;
            factor = 1f
            return super.onScaleBegin(detector)
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            isPinching = true;
            showELog("onGlobalLayout: factor" + detector.scaleFactor + " > " + scale.toString() + " ::-Width-" + width + "-Height- " + height, "log_tag")
            // Multiplying keeps the zoom cumulative across scale events; for example, scale 4 with
            // factor 1.5 gives 6, which the clamp then cuts to 5.
            scale *= detector.scaleFactor
            scale = max(minScale, min(scale, maxScale))

            // A zero-duration animation applies the scale at once, around the view's pivot.
            animate().scaleX(scale)
                .scaleY(scale)
                .setDuration(0)
                .start()

            showILog("normal-" + height, "==>H")
            showILog("zoom-" + height, "==>H")
            showILog("scale-" + scale, "==>H")
            // Back at 1x, the view is snapped so its edges line up with the layout bounds again,
            // which undoes any pan offset.
            if (scale == 1f) {
                checkDimension(this@ZoomableSurfaceView)
            }
            showDLog("Scale:" + scale, "==>OnLayut:")
            return true
        }

        override
        fun onScaleEnd(detector: ScaleGestureDetector?) {
            isPinching = false
            super.onScaleEnd(detector)
        }
    }

    override fun onFrame(frame: VideoFrame?) {
        // Reports a pause if no further frame arrives within 500 ms
        videoFrameHandler.removeCallbacks(videoFrameRunnable)
        // Cancelling and then reposting means the pause callback fires only after a 500 ms gap,
        // while videoFrameStarted below runs on every frame.
        videoFrameHandler.postDelayed(videoFrameRunnable, 500.toLong())

        frameStateListener?.videoFrameStarted()

        showDLog("outside", "==>onFrame:")
        showDLog("outside:${frame?.buffer}", "==>onFrame:")

        // While the override is on, each frame's own rotation is replaced with rotationDegree. The
        // flag clears once a frame arrives that already carries that rotation, so later frames
        // pass through unchanged.
        if (isRotationApply) {
            if (rotationDegree == frame!!.rotation) {
                isRotationApply = false
            }
            showDLog("isSide rotation apply", "==>onFrame:")
            super.onFrame(VideoFrame(frame.buffer, rotationDegree, frame.timestampNs))
        } else {
            showDLog("else", "==>onFrame:")
            super.onFrame(
                VideoFrame(
                    frame?.buffer,
                    frame!!.rotation,
                    frame.timestampNs
                )
            )
        }
    }

    /**
     * Every layout pass records the new bounds and resets zoom to 1x, so a relayout drops any
     * current zoom and pan.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        showDLog("on Layout changed called", "==>OnLayut:")
        width = getWidth().toFloat()
        height = getHeight().toFloat()

        left = l
        right = r
        top = t
        bottom = b

        boundaryLeft = l.toFloat()
        boundaryTop = t.toFloat()
        boundaryRight = r.toFloat()
        boundaryBottom = b.toFloat()

        resetSurfaceView()

        showDLog("width : $width", "==>OnLayout:")
        showDLog("height : $height", "==>OnLayout:")
        showDLog("left : $l", "==>OnLayout:")
        showDLog("right : $r", "==>OnLayout:")
        showDLog("top :$t", "==>OnLayout:")
        showDLog("bottom : $b", "==>OnLayout:")
    }

    private fun resetSurfaceView() {
        scale = 1f
        scaleX = 1f
        scaleY = 1f
        checkDimension(this)
    }

    private fun updateVideoView(
        fullScreenVideoView: QBRTCSurfaceView,
        mirror: Boolean,
        scalingType: RendererCommon.ScalingType
    ) {
        fullScreenVideoView.setScalingType(scalingType)
        fullScreenVideoView.setMirror(mirror)
        fullScreenVideoView.requestLayout()
    }

    /**
     * Pulls back any edge that has moved inside the layout bounds, one side at a time, using the
     * unscaled width and height. For example, with left 0, right 400 and width 400, an x of 30
     * moves to 0.
     */
    private fun checkDimension(v: View) {
        if (v.x > left) {
            v.animate()
                .x(left.toFloat()).y(v.y).setDuration(0)
                .start()
        }
        if (v.width + v.x < right) {
            v.animate()
                .x((right - v.width).toFloat()).y(v.y).setDuration(0)
                .start()
        }

        //check top and bottom view
        if (v.y > top) {
            v.animate().x(v.x).y(top.toFloat()).setDuration(0)
                .start()
        }

        if (v.height + v.y < bottom) {
            v.animate().x(v.x)
                .y((bottom - v.height).toFloat()).setDuration(0).start()
        }
    }

    private inner class MyTouchListeners : OnTouchListener {

        internal var dX: Float = 0f
        internal var dY: Float = 0f

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // The subscription check comes first, so a blocked touch neither zooms nor pans.
            if (unSubscribeListener != null && !isSubscriptionEnabled) {
                unSubscribeListener?.invoke()
                return true
            }

            // Every event goes to the pinch detector before the pan handling below.
            SGD!!.onTouchEvent(event)

            if (event.getPointerCount() > 1) {
                isSingleTouch = false
            } else if (event.action == MotionEvent.ACTION_UP) {
                isSingleTouch = true
            }
            when (event.action) {

                MotionEvent.ACTION_DOWN //0
                -> {
                    // Stores the offset between the view's position and the finger, so moves keep
                    // the grabbed point under the finger.
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                    return true
                }
                MotionEvent.ACTION_MOVE //2
                -> {
                    if (isSingleTouch) {
                        // The pan range is half the overflow created by scaling. For example,
                        // width 400 at scale 2 gives maxDx 200, so x stays between left-200 and
                        // left+200. At 1x the range is zero and the view stays put.
                        val maxDx = view.width * (scale - 1f) / 2f
                        val maxDy = view.height * (scale - 1f) / 2f
                        view.animate()
                            .x(max(left - maxDx, min(event.rawX + dX, left + maxDx)))
                            .y(max(top - maxDy, min(event.rawY + dY, top + maxDy)))
                            .setDuration(0)
                            .start()
                    }
                    return true
                }
            }
            return true
        }
    }

    /**
     * Cycles through 0, 90, 180 and 270, then back to 0. A call with no arguments resolves to this
     * overload, because Kotlin prefers the candidate that does not rely on default values.
     */
    fun changeRotation() {
        if (rotationDegree == 270) {
            rotationDegree = 0
        } else {
            rotationDegree += 90
        }
        showDLog("CamaraRunRotationManual:-$rotationDegree", "log_tag")
    }

    fun isRotationApply() {
        isRotationApply = true
    }

    /**
     * Sets the rotation directly; it reaches frames only once isRotationApply is called.
     */
    fun changeRotation(rotDegree: Int? = 0) {
        rotationDegree = rotDegree!!
        showDLog("CamaraRunRotation:-$rotationDegree", "log_tag")
    }

    var isPinching: Boolean? = false
    var s = 1f
    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * the view, so the pause callback runs on that thread.
     */
    val videoFrameHandler = Handler()
    val videoFrameRunnable = Runnable {
        frameStateListener?.videoFramePaused()
    }

    fun setOnFrameStateListener(frameStateListener: FrameStateListener) {
        this.frameStateListener = frameStateListener
    }

}
