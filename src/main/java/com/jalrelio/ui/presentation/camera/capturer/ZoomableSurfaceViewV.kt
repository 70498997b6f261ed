/*
 * Makes a video-call surface that can be pinch-zoomed between 1x and 5x and dragged with one
 * finger. Touches pass a subscription check, then go to the ScaleGestureDetector, then update a
 * single-touch flag that gates dragging. Every layout pass re-records the bounds, resets the zoom
 * to 1 and snaps the view back inside those bounds. While a pinch runs, the isPinching flag is
 * exposed through its getter and setter. onFrame can override frame rotation like the other
 * surface. onMeasure can force a width:height ratio set by setAspectRatio.
 */
package com.jalrelio.ui.presentation.camera.capturer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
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

@SuppressLint("ClickableViewAccessibility")
class ZoomableSurfaceViewV : QBRTCSurfaceView {
    private var rotationDegree = 0
    private var SGD : ScaleGestureDetector? = null
    private var scale = 1F
    private var width = 0f
    private var height = 0f

    /**
     * Turns false whenever more than one pointer is down and true only after an ACTION_UP. Because
     * it starts false, dragging works only after a first touch has been lifted.
     */
    private var isSingleTouch = false
    private val minScale: Float
    private val maxScale: Float
    internal var left = 0
    internal var right = 0
    internal var top = 0
    internal var bottom = 0
    private var isRotationApply = false

    /**
     * A zero in either ratio field means no ratio: onMeasure then takes the full spec sizes.
     */
    private var mRatioHeight = 0
    private var mRatioWidth = 0

    private var isSubscriptionEnabled: Boolean = true
    private var unSubscribeListener: (() -> Unit)? = null

    /**
     * Public copies of the latest layout bounds, rewritten on every onLayout.
     */
    var boundaryLeft = 0F
    var boundaryRight = 0F
    var boundaryTop = 0F
    var boundaryBottom = 0F
    /**
     * True from onScaleBegin through onScaleEnd; the public setter also accepts null.
     */
    private var isPinching : Boolean? = false
    var s = 1F
    fun isPinching(): Boolean?{
        return isPinching
    }
    fun setPinching(isPinching: Boolean?){
        this.isPinching = isPinching
    }

    constructor(context: Context) : super(context) {
        // A floor of 1 means the view never shrinks below its laid-out size.
        minScale = 1.0f
        maxScale = 5.0f
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        minScale = 1.0f
        maxScale = 5.0f
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs
    ) {
        minScale = 1.0f
        maxScale = 5.0f
        init()
    }

    override fun init() {
        setOnTouchListener(MyTouchListeners())
        SGD = ScaleGestureDetector(context, ScaleListener())

    }

    private inner class MyTouchListeners : View.OnTouchListener {
        /**
         * Offset from the finger's raw screen position to the view's x/y, taken at ACTION_DOWN.
         * Example: view.x 100 and rawX 300 give dX -200; a move to rawX 350 places x at 150.
         */
        internal var dX = 0f
        internal var dY = 0f
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Touches are blocked only when a listener is also set; with no listener, gestures
            // proceed even if the check is off.
            if (unSubscribeListener != null && !isSubscriptionEnabled) {
                unSubscribeListener?.invoke()
                return true
            }
            SGD!!.onTouchEvent(event)
            // event.action is compared unmasked, so pointer-down and pointer-up events that carry
            // an index fall into the else branch below.
            if (event.pointerCount > 1) {
                isSingleTouch = false
            } else if (event.action == MotionEvent.ACTION_UP) {
                isSingleTouch = true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dX = view.x - event.rawX
                    dY = view.y - event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isSingleTouch) {
                        // A zero-duration animation moves the view at once; no bounds check runs
                        // while dragging.
                        view.animate()
                            .x(event.rawX + dX)
                            .y(event.rawY + dY)
                            .setDuration(0)
                            .start()
                    }
                }
                else -> return true
            }
            return true
        }
    }

    override fun onFrame(frame: VideoFrame?) {
        // Each source frame reaches the renderer once, re-wrapped below with the rotation to show.
        if (isRotationApply) {
            // A null frame throws at frame!!; otherwise a matching rotation clears the pending
            // override after this frame.
            if (rotationDegree == frame!!.rotation) {
                isRotationApply = false
            }
            showDLog(this, "isSide rotation apply", "==>onFrame: ${frame.buffer}")
            super.onFrame(VideoFrame(frame.buffer, rotationDegree, frame.timestampNs))
        } else {
            showDLog(this, "else", "==>onFrame: ${frame!!.buffer}")
            super.onFrame(VideoFrame(frame.buffer, frame.rotation, frame.timestampNs))
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        showDLog(this, "on Layout changed called", "==>OnLayut:")
        // Unlike a first-layout-only capture, each pass overwrites size and bounds, so the limits
        // always follow the current layout.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        this.left = left
        this.right = right
        this.top = top
        this.bottom = bottom
        boundaryLeft = left.toFloat()
        boundaryTop = top.toFloat()
        boundaryRight = right.toFloat()
        boundaryBottom = bottom.toFloat()
        // Runs on every layout, so any requestLayout (for example from setAspectRatio) drops an
        // active zoom back to 1.
        resetSurfaceView()
        showDLog(this, "width : $width", "==>OnLayout:")
        showDLog(this, "height : $height", "==>OnLayout:")
        showDLog(this, "left : $left", "==>OnLayout:")
        showDLog(this, "right : $right", "==>OnLayout:")
        showDLog(this, "top :$top", "==>OnLayout:")
        showDLog(this, "bottom : $bottom", "==>OnLayout:")
    }

    private fun resetSurfaceView() {
        scaleX = 1F
        scaleY = 1F
        checkDimension(this)
    }

    private inner class ScaleListener: ScaleGestureDetector.SimpleOnScaleGestureListener(){
        private var factor = 0f
        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {

            this@ZoomableSurfaceViewV.setPinching(true)
            factor = 1f

            return super.onScaleBegin(detector)

        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            this@ZoomableSurfaceViewV.setPinching(true)
            showELog(this, "onGlobalLayout: factor" + detector.scaleFactor + " > " + scale.toString() + " ::-Width-" + width + "-Height- " + height, "log_tag")

            scale *= detector.scaleFactor
            scale = max(minScale, min(scale, maxScale))

            // Example: scale 4 and factor 1.5 gives 6, clamped to 5. The animation has zero
            // duration, so the scale applies immediately.
            animate().scaleX(scale).scaleY(scale).setDuration(0).start()

            showILog(this, "normal-$height", "==>H")
            showILog(this, "zoom-$height", "==>H")
            showILog(this, "scale-$scale", "==>H")
            // Position is realigned only when the zoom is back at exactly 1, the clamped minimum;
            // zoomed views keep their dragged offset.
            if (scale == 1f) checkDimension(this@ZoomableSurfaceViewV)
            showDLog(this, "Scale:$scale", "==>OnLayut:")
            return true
        }
        override fun onScaleEnd(detector: ScaleGestureDetector?) {
            this@ZoomableSurfaceViewV.setPinching(false)
            super.onScaleEnd(detector)
        }
    }
    /**
     * Compares the view's x/y and unscaled width/height with the stored bounds, in the order left,
     * right, top, bottom. Example: left 0 and x 30 moves x to 0. With width 1080, x -100 and right
     * 1080, the right edge sits at 980, so x becomes 0.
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

    private fun updateVideoView(
        surfaceView: QBRTCSurfaceView,
        mirror: Boolean,
        scalingType: RendererCommon.ScalingType
    ) {
        surfaceView.setScalingType(scalingType)
        surfaceView.setMirror(mirror)
        surfaceView.requestLayout()
    }

    fun setAspectRatio(width: Int, height: Int) {
        // Negative sizes throw IllegalArgumentException; zero is allowed and switches ratio sizing
        // off.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        mRatioWidth = width
        mRatioHeight = height
        showDLog(this,"$mRatioWidth  $mRatioHeight ", "Auto")
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Example: a 1080x1920 spec with ratio 3:4 checks 1080 < 1920*3/4 = 1440, so the view
            // measures 1080x1440. Integer division truncates the computed side.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth)
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height)
            }
        }
    }
}
