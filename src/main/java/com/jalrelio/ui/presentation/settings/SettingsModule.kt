package com.jalrelio.ui.presentation.settings

import org.koin.dsl.module

/**
 * SettingsActivity only hosts the fragment; the settings' state is the fragment's view model
 * (settingsFragmentModule), so this module declares nothing.
 */
val settingsModule = module { }
