/*
 * Item callback for list views. Long press returns true, meaning consumed, unless overridden.
 */
package com.jalrelio.ui.common

import android.view.View

interface ItemClickListener<T> {
    fun onClick(view: View? = null, position: Int, item: T)
    fun onLongClick(view: View? = null, position: Int, item: T): Boolean {
        return true
    }
}
