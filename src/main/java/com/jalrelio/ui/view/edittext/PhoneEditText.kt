/*
 * A phone number input built from one inflated layout: a tappable dial-code label, an editable
 * number field and a clear button. The hosting context must implement OnAuthRoutingListener, which
 * is asked to open the country chooser when the code is tapped. A text watcher shows the clear
 * button only while there is text. It also removes the error colour set through invalidPhone on
 * the next edit. phone always returns the field's current text.
 */
package com.jalrelio.ui.view.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrelio.R
import com.jalrelio.ui.presentation.auth.auth.AuthFragment

class PhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var router: AuthFragment.OnAuthRoutingListener? = null
    var dialCode: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.codePhoneTextView).text = value
        }
    /**
     * Setting true turns the number red. Setting false alone does not restore the colour; only the
     * text watcher does that on the next edit.
     */
    var invalidPhone: Boolean = false
        set(value) {
            field = value
            if (field) {
                findViewById<EditText>(R.id.numberEditText)
                        .setTextColor(ContextCompat.getColor(context, R.color.errorTextColor))
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_phone_edit_text, this, true)
        // This is an unchecked cast, so a context that does not implement OnAuthRoutingListener
        // throws ClassCastException during construction.
        router = context as AuthFragment.OnAuthRoutingListener

        // Clearing the text triggers afterTextChanged, which hides this button and resets any
        // error state.
        findViewById<ImageView>(R.id.clearButton).setOnClickListener {
            phone = null
            findViewById<EditText>(R.id.numberEditText).setText("")
        }

        findViewById<TextView>(R.id.codePhoneTextView).setOnClickListener {
            router?.onOpenChooseCountriesScreen()
        }

        findViewById<EditText>(R.id.numberEditText).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.clearButton).visibility = if (s.isNullOrEmpty()) GONE else VISIBLE

                // The first edit after a failed validation drops the flag and returns the number
                // to the normal dark colour.
                if (invalidPhone) {
                    invalidPhone = false
                    findViewById<EditText>(R.id.numberEditText)
                            .setTextColor(ContextCompat.getColor(context, R.color.dark))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Each read overwrites the field with the EditText text, so assigning null only lasts until
     * the next read, which returns "" when the field is empty.
     */
    var phone: String? = null
        get() {
            field = findViewById<EditText>(R.id.numberEditText).text.toString()
            return field
        }
        private set

    /**
     * Only the number field and the clear button are toggled. The dial-code label stays clickable.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<EditText>(R.id.numberEditText).isEnabled = enabled
        findViewById<ImageView>(R.id.clearButton).isEnabled = enabled
    }
}
