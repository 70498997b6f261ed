/*
 * Two-way binding for DetectionLevelView's level: values flow in through setLevel, clicks trigger
 * the inverse listener, and getLevel reads the checked option.
 */
package com.jalrelio.ui.view.detectionlevel

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("levelAttrChanged")
fun DetectionLevelView.setLevelChangeListener(listener: InverseBindingListener?) {
    levelChangeListener = {
        listener?.onChange()
    }
}

@BindingAdapter("level")
fun DetectionLevelView.setLevel(level: Int?) {
    // Null becomes 0; equal values are skipped.
    if (level == null || level != this.level) {
        updateLevel(level ?: 0)
    }
}


@InverseBindingAdapter(attribute = "level")
fun DetectionLevelView.getLevel(): Int {
    return this.level
}
