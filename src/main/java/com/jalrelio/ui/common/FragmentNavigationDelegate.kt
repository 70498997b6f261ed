/*
 * Swaps the fragment in one container through the given FragmentManager, optionally adding the
 * swap to the back stack under the same tag.
 */
package com.jalrelio.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentNavigationDelegate(private val fragmentManager: FragmentManager,
                                 private val containerId: Int) {

    fun navigate(to: Fragment,
                 tag: String,
                 addToBackStack: Boolean = true) {

        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, to, tag)

        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }

        // commit() schedules the transaction rather than running it at once. It throws if called
        // after the host's state has been saved.
        transaction.commit()
    }
}
