/*
 * Shows an editable device name with a clear button, inflated into this ConstraintLayout. The text
 * field holds the real value: reading deviceName returns its current text, and writing deviceName
 * replaces that text. A text watcher shows the clear button only while the field has text. Tapping
 * the button clears the name through the same setter, which in turn hides the button.
 */
package com.jalrelio.ui.view.presets.settings

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrelio.R

class PresetsSettingsDeviceNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var deviceName: String? = null
        get() {
            // Reads the field's text each time, so an empty field gives "" rather than null, and
            // the stored backing value is never returned.
            return findViewById<EditText>(R.id.editDeviceName).text.toString()
        }
        set(value) {
            field = value
            // Null is written as an empty string, and the text watcher then hides the clear
            // button.
            findViewById<EditText>(R.id.editDeviceName).setText(field ?: "")
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_presets_settings_device_name, this, true)
        findViewById<ImageView>(R.id.clearButton).setOnClickListener {
            deviceName = null
        }
        findViewById<EditText>(R.id.editDeviceName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.clearButton).visibility =
                    if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun setEnabled(enabled: Boolean) {
        // The flag is passed only to the clear button and the text field.
        findViewById<ImageView>(R.id.clearButton).isEnabled = enabled
        findViewById<EditText>(R.id.editDeviceName).isEnabled = enabled
    }

}
