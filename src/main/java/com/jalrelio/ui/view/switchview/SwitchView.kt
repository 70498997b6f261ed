package com.jalrelio.ui.view.switchview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.jalrelio.R

class SwitchView : LinearLayout {
    lateinit var switch: SwitchCompat

    var bindingCheckedListener: (() -> Unit)? = null

    /**
     * The switch is created lazily in init. A value set before then is kept in the field and
     * is pushed to the switch when init builds it.
     */
    var isChecked = false
        set(value) {
            field = value
            if (::switch.isInitialized)
                switch.isChecked = value
        }

     var isMonitorSide = false

    private var checkOnlyParentClick = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * This can be called more than once. Only the first call builds and adds the switch.
     */
    fun init() {
        if (!::switch.isInitialized) {
            switch = SwitchCompat(context)
            switch.setButtonDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.selector_switch
                )
            )
            switch.background = null
            switch.thumbDrawable = null
            switch.trackDrawable = null
            switch.isChecked = isChecked
            // The parent's own click listener runs first. In parent-only mode the switch is forced
            // off and bindingCheckedListener is not invoked.
            switch.setOnClickListener {
                performClick()
                if (!checkOnlyParentClick) {
                    isChecked = !isChecked
                    bindingCheckedListener?.invoke()
                } else {
                    // Only the parent handles the click, so the switch itself stays off
                    switch.isChecked = false
                }
            }
            addView(switch)
        }
    }

    fun invokeSwitchListener() {
        // Clearing parent-only mode makes this programmatic click toggle the switch and notify
        // binding.
        checkOnlyParentClick = false
        if (::switch.isInitialized)
            switch.performClick()
    }

    fun setParentClick(onlyParentClick: Boolean) {
        checkOnlyParentClick = onlyParentClick
    }
}
