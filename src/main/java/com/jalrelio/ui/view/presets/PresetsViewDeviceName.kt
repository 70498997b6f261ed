/*
 * An editable device-name field with a clear button that shows only while the field holds text.
 * Clicking clear goes through the deviceName setter, which empties the text. The text watcher then
 * hides the button, and any watchers the binding adapter added to editDeviceName see the same
 * change.
 */
package com.jalrelio.ui.view.presets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelio.R
import kotlinx.android.synthetic.main.view_presets_device_name.view.*

class PresetsViewDeviceName @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var deviceName: String? = null
    get() = editDeviceName.text.toString()
    set(value) {
        field = value
        editDeviceName.setText(value ?: "")
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_presets_device_name, this, true)
        clearButton.setOnClickListener {
            deviceName = null
        }
        editDeviceName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Invisible rather than gone, so the button keeps its space in the layout.
                clearButton.visibility = if (s == null || s.isEmpty()){
                    View.INVISIBLE
                }else{
                    View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun setEnabled(enabled: Boolean) {
        clearButton.isEnabled = enabled
        editDeviceName.isEnabled = enabled
    }
}
