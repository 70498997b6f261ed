/*
 * A row of five image toggle buttons inflated from view_option_btns: flash, night mode, rotate,
 * motion-or-rotate and full screen. A click flips the matching Boolean property, and the
 * property's setter mirrors it into the button's selected state. The click then fires that
 * button's data binding listener and the shared and specific click callbacks. isMonitor swaps the
 * four option backgrounds and turns the motion-or-rotate button into a plain rotate action.
 * Default values go straight into the backing fields without running the setters, so no view
 * lookup happens before init inflates the layout.
 */
package com.jalrelio.ui.view.cameraoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.jalrelio.R

class OptionBtnsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Fired after the flash, night mode, rotate and (outside monitor mode) motion-or-rotate
     * toggles, but never after full screen.
     */
    var optionClick: (() -> Unit)? = null
    var flashClick: (() -> Unit)? = null
    var rotateClick: (() -> Unit)? = null
    var fullScreenClick: (() -> Unit)? = null

    /**
     * Set by the data binding adapters; each runs after its property has already flipped, so the
     * inverse getter reads the new value.
     */
    var bindingFlashOptionListener: (() -> Unit)? = null
    var bindingNightModeOptionListener: (() -> Unit)? = null
    var bindingRotateOptionListener: (() -> Unit)? = null
    var bindingMotionOrRotateOptionListener: (() -> Unit)? = null

    /**
     * The initial false never reaches the button; its selected state is only pushed on the first
     * assignment.
     */
    var flashOptionSelected = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.btnFlash).setSelected(field)
        }

    var nightModeOptionSelected = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.btnNightMode).setSelected(field)
        }

    var rotateOptionSelected = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.btnRotate).setSelected(field)
        }

    var motionOrRotateOptionSelected = false
        set(value) {
            field = value
            // In monitor mode the value is still stored, but the button's selected state is left
            // unchanged.
            if (!isMonitor) {
                findViewById<ImageView>(R.id.btnMotionOrRotate).setSelected(field)
            }
        }

    var fullScreenOptionSelected = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.btnFullScreen).setSelected(field)
        }

    /**
     * A disabled button does not deliver clicks, so flashOptionSelected can then change only
     * through code or binding.
     */
    var flashOptionEnabled = true
        set(value) {
            field = value
            findViewById<ImageView>(R.id.btnFlash).setEnabled(field)
        }

    /**
     * Only backgrounds change here; selected states and motionOrRotateOptionSelected keep their
     * values across a mode switch.
     */
    var isMonitor = false
        set(value) {
            field = value
            if (value) {
                findViewById<ImageView>(R.id.btnFlash).background = ContextCompat.getDrawable(context, R.drawable.bg_option_flash_btn_monitor)
                findViewById<ImageView>(R.id.btnNightMode).background = ContextCompat.getDrawable(context, R.drawable.bg_option_night_mode_btn_monitor)
                findViewById<ImageView>(R.id.btnRotate).background = ContextCompat.getDrawable(context, R.drawable.bg_option_rotate_btn_monitor)
                // In monitor mode this button takes the screen rotate background instead of the
                // motion one.
                findViewById<ImageView>(R.id.btnMotionOrRotate).background = ContextCompat.getDrawable(context, R.drawable.bg_option_screen_rotate_btn_monitor)
            } else {
                findViewById<ImageView>(R.id.btnFlash).background = ContextCompat.getDrawable(context, R.drawable.bg_option_flash_btn)
                findViewById<ImageView>(R.id.btnNightMode).background = ContextCompat.getDrawable(context, R.drawable.bg_option_night_mode_btn)
                findViewById<ImageView>(R.id.btnRotate).background = ContextCompat.getDrawable(context, R.drawable.bg_option_rotate_btn)
                findViewById<ImageView>(R.id.btnMotionOrRotate).background = ContextCompat.getDrawable(context, R.drawable.bg_option_motion_btn)
            }
        }

    init {
        // Attached to this view, so the findViewById calls below and in every setter find the
        // buttons as descendants.
        LayoutInflater.from(context).inflate(R.layout.view_option_btns, this, true)
        findViewById<ImageView>(R.id.btnFlash).setOnClickListener {
            // Flipping first matters: with flashOptionSelected false, a click sets it true, then
            // the binding listener makes data binding read true through the inverse adapter.
            flashOptionSelected = !flashOptionSelected
            bindingFlashOptionListener?.invoke()
            optionClick?.invoke()
            flashClick?.invoke()
        }

        findViewById<ImageView>(R.id.btnNightMode).setOnClickListener {
            nightModeOptionSelected = !nightModeOptionSelected
            bindingNightModeOptionListener?.invoke()
            optionClick?.invoke()
        }

        findViewById<ImageView>(R.id.btnRotate).setOnClickListener {
            rotateOptionSelected = !rotateOptionSelected
            bindingRotateOptionListener?.invoke()
            optionClick?.invoke()
        }

        // In monitor mode this button rotates the screen instead of toggling motion detection
        findViewById<ImageView>(R.id.btnMotionOrRotate).setOnClickListener {
            // isMonitor is checked at click time, so changing the mode later takes effect without
            // replacing this listener.
            if (isMonitor) {
                rotateClick?.invoke()
            } else {
                motionOrRotateOptionSelected = !motionOrRotateOptionSelected
                bindingMotionOrRotateOptionListener?.invoke()
                optionClick?.invoke()
            }
        }

        findViewById<ImageView>(R.id.btnFullScreen).setOnClickListener {
            // Full screen has no binding listener and does not fire optionClick; only
            // fullScreenClick hears about it.
            fullScreenOptionSelected = !fullScreenOptionSelected
            fullScreenClick?.invoke()
        }
    }

    private fun View.setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
