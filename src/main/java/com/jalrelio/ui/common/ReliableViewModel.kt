package com.jalrelio.ui.common

import android.os.Bundle

/**
 * A view model whose screen state survives the re-creation of its screen: ViewModelActivity and
 * ViewModelFragment write it into the saved instance state and read it back when the screen is
 * created again. The defaults keep nothing, for view models with no state of their own.
 */
interface ReliableViewModel {

    fun writeTo(bundle: Bundle) = Unit

    /**
     * bundle is null on a first creation, when nothing was saved.
     */
    fun readFrom(bundle: Bundle?) = Unit
}
