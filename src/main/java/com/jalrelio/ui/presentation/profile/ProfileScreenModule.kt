package com.jalrelio.ui.presentation.profile

import org.koin.dsl.module

/**
 * The profile host activity has no view model of its own: the screen's data is the fragment's
 * (profileScreenFragmentModule).
 */
val profileScreenModule = module { }
