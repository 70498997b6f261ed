/*
 * A three-option radio selector for low, middle and high, which map to levels 0, 1 and 2. The
 * level read back always comes from whichever RadioButton is checked in radioOptionGroup.
 * updateLevel checks a button and bolds it, and the other two return to the default typeface. A
 * click notifies levelChangeListener, which the binding adapter wires to the inverse binding
 * listener, and then bolds the clicked option. isFromMonitor passes a flag into the inflated
 * layout binding.
 */
package com.jalrelio.ui.view.detectionlevel

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.jalrelio.R
import com.jalrelio.databinding.ViewDetectionLevelBinding

class DetectionLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener{

    /**
     * The getter ignores the stored field and derives the value from the checked button, so it
     * matches the UI even after clicks. For example, checking rbOptionHigh makes level read 2.
     */
    var level = 0
        get() = detectionLevel
        set(value) {
            field = value
            // The setter applies the value to the radio buttons. A value outside 0..2 is stored
            // but leaves the UI unchanged, so level still reads the old option.
            updateLevel(value)
        }
    var binding: ViewDetectionLevelBinding
    /**
     * Invoked on every option click, including a click on the option that is already selected.
     */
    var levelChangeListener: (() -> Unit)? = null
    var isMonitorSide = false

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this LinearLayout, which
        // is why findViewById on this view finds the radio buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_detection_level, this, true)

        findViewById<RadioButton>(R.id.rbOptionLow).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbOptionMiddle).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbOptionHigh).setOnClickListener(this)
    }

    /**
     * A RadioButton checks itself before its click listener runs, so a getLevel call made from the
     * listener already sees the newly clicked option.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.rbOptionLow ->{
                levelChangeListener?.invoke()
                changeTypefaceStyle(R.id.rbOptionLow)
            }
            R.id. rbOptionMiddle ->{
                levelChangeListener?.invoke()
                changeTypefaceStyle(R.id.rbOptionMiddle)
            }
            R.id.rbOptionHigh ->{
                levelChangeListener?.invoke()
                changeTypefaceStyle(R.id.rbOptionHigh)
            }
        }
    }

    /**
     * Exactly one of the three buttons ends up bold. An id outside these three leaves every
     * typeface as it was.
     */
    private fun changeTypefaceStyle(checkedId: Int) {
        when(checkedId){
            R.id.rbOptionLow ->{
                findViewById<RadioButton>(R.id.rbOptionLow).apply{
                    typeface = Typeface.DEFAULT_BOLD
                }
                findViewById<RadioButton>(R.id.rbOptionMiddle).apply{
                    typeface = Typeface.DEFAULT
                }
                findViewById<RadioButton>(R.id.rbOptionHigh).apply{
                    typeface = Typeface.DEFAULT
                }
            }
            R.id. rbOptionMiddle ->{
                findViewById<RadioButton>(R.id.rbOptionLow).apply{
                    typeface = Typeface.DEFAULT
                }
                findViewById<RadioButton>(R.id.rbOptionMiddle).apply{
                    typeface = Typeface.DEFAULT_BOLD
                }
                findViewById<RadioButton>(R.id.rbOptionHigh).apply{
                    typeface = Typeface.DEFAULT
                }
            }
            R.id.rbOptionHigh ->{
                findViewById<RadioButton>(R.id.rbOptionLow).apply{
                    typeface = Typeface.DEFAULT
                }
                findViewById<RadioButton>(R.id.rbOptionMiddle).apply{
                    typeface = Typeface.DEFAULT
                }
                findViewById<RadioButton>(R.id.rbOptionHigh).apply{
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    // 0 = low, 1 = middle, 2 = high
    private val detectionLevel: Int
        get() {
            // When no button is checked, checkedRadioButtonId is -1, which falls to the else
            // branch and reads as 0 (low).
            val radioOptionGroup = findViewById<RadioGroup>(R.id.radioOptionGroup)
            return when (radioOptionGroup.checkedRadioButtonId) {
                R.id.rbOptionMiddle -> 1
                R.id.rbOptionHigh -> 2
                else -> 0
            }
        }

    /**
     * This is the programmatic path, and it does not invoke levelChangeListener. Unlike the level
     * setter, it does not touch the level property.
     */
    fun updateLevel(level: Int) {
        when (level) {
            0 -> {
                findViewById<RadioButton>(R.id.rbOptionLow).isChecked = true
                changeTypefaceStyle(R.id.rbOptionLow)
            }
            1 -> {
                findViewById<RadioButton>(R.id.rbOptionMiddle).isChecked = true
                changeTypefaceStyle(R.id.rbOptionMiddle)
            }
            2 -> {
                findViewById<RadioButton>(R.id.rbOptionHigh).isChecked = true
                changeTypefaceStyle(R.id.rbOptionHigh)
            }
        }
    }

    /**
     * Sets the layout binding's isMonitor variable so the layout can react to it, and keeps a copy
     * in isMonitorSide.
     */
    fun isFromMonitor(isFromMonitor: Boolean) {
        isMonitorSide = isFromMonitor
        binding.isMonitor = isMonitorSide
    }
}
