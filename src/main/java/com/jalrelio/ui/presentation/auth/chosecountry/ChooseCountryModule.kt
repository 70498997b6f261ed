/*
 * Registers ChooseCountryViewModel with Koin, resolving its repository through get().
 */
package com.jalrelio.ui.presentation.auth.chosecountry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val chooseCountryModule = module {
    viewModel { ChooseCountryViewModel(get()) }
}
