package com.jalrelio.ui.presentation.camera.capturer

import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Follows the line between the first two fingers and reports each turn of it in degrees
 * (clockwise positive).
 */
class RotateGestureDetector(private val onRotate: (degrees: Float) -> Unit) {
    private var lastAngle: Float? = null

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Lifting a finger can change which pointers are 0 and 1, so the angle starts over instead
        // of jumping.
        if (event.pointerCount < 2 || event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
            lastAngle = null
            return false
        }
        val angle = Math.toDegrees(
            atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
        ).toFloat()
        // Wraps the change into -180..180: going from 170 to -170 gives (-340 + 540) % 360 - 180 =
        // 20, not -340.
        lastAngle?.let { onRotate(((angle - it + 540f) % 360f) - 180f) }
        lastAngle = angle
        return true
    }
}
