package com.jalrelio.ui.presentation.cloudsetting

import org.koin.dsl.module

/**
 * The cloud settings host activity has no view model of its own: the screen's data is the
 * fragment's (cloudSettingsFragmentModule).
 */
val cloudSettingModule = module { }
