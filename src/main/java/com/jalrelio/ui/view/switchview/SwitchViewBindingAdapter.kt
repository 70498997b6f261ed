/*
 * Binds SwitchView's two-way "checked" attribute and its "isFromMonitor" attribute.
 */
package com.jalrelio.ui.view.switchview

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("checkedAttrChanged")
fun SwitchView.setCheckedChangeListener(listener: InverseBindingListener?) {
    // The switch's click handler calls this after it flips isChecked.
    bindingCheckedListener = {
        listener?.onChange()
    }
}

@BindingAdapter("checked")
fun SwitchView.setChecked(
    selected: Boolean?
) {
    selected?.let {
        isChecked = it
    }
}

@InverseBindingAdapter(attribute = "checked")
fun SwitchView.isChecked(): Boolean {
    return isChecked
}

@BindingAdapter("isFromMonitor")
fun SwitchView.setIsFromMonitor(
    selected: Boolean?
) {
    selected?.let {
        isMonitorSide = it
        // The switch is built only when a non-null "isFromMonitor" arrives. Later calls to init
        // add nothing.
        init()
    }
}
