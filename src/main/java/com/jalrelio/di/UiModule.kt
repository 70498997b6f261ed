/*
 * Gathers the screen-level dependency definitions imported from the presentation packages into a
 * single top-level array, so that code registering the UI layer can refer to one value instead of
 * thirty-one separate imports. The file holds no logic or state; it only decides which screen
 * modules belong to the UI set. A screen module that is imported here but left out of the array
 * never reaches the UI layer through uiModules.
 */
package com.jalrelio.di

import com.jalrelio.ui.presentation.auth.authParentModule
import com.jalrelio.ui.presentation.auth.auth.authModule
import com.jalrelio.ui.presentation.auth.changepassword.changePasswordScreenModule
import com.jalrelio.ui.presentation.auth.chosecountry.chooseCountryModule
import com.jalrelio.ui.presentation.auth.forgotpassword.forgotPasswordModule
import com.jalrelio.ui.presentation.auth.signin.signInParentModule
import com.jalrelio.ui.presentation.auth.signup.signUpModule
import com.jalrelio.ui.presentation.auth.verifyphone.verifyPhoneModule
import com.jalrelio.ui.presentation.camera.preview.cameraPreviewModule
import com.jalrelio.ui.presentation.camera.preview.fragment.cameraPreviewFragmentModule
import com.jalrelio.ui.presentation.cloudsetting.cloudSettingModule
import com.jalrelio.ui.presentation.cloudsetting.fragment.cloudSettingsFragmentModule
import com.jalrelio.ui.presentation.eventshistory.eventsHistoryModule
import com.jalrelio.ui.presentation.filter.filterRecordModule
import com.jalrelio.ui.presentation.media.fullScreenMediaViewModel
import com.jalrelio.ui.presentation.monitor.monitorViewModel
import com.jalrelio.ui.presentation.monitor.cameralist.cameraListViewModel
import com.jalrelio.ui.presentation.monitor.democamera.demoCameraModule
import com.jalrelio.ui.presentation.monitor.records.recordListViewModel
import com.jalrelio.ui.presentation.monitor.settings.monitorSettingsViewModel
import com.jalrelio.ui.presentation.monitor.stream.streamCameraModule
import com.jalrelio.ui.presentation.monitor.stream.fragments.streamCameraFragmentModule
import com.jalrelio.ui.presentation.profile.profileScreenModule
import com.jalrelio.ui.presentation.profile.fragment.profileScreenFragmentModule
import com.jalrelio.ui.presentation.settings.settingsModule
import com.jalrelio.ui.presentation.settings.fragment.settingsFragmentModule
import com.jalrelio.ui.presentation.settingupdevice.settingUpDeviceModule
import com.jalrelio.ui.presentation.settingupdevice.addcamera.addCameraModule
import com.jalrelio.ui.presentation.settingupdevice.choosedevice.chooseDeviceViewModel
import com.jalrelio.ui.presentation.splash.splashModule
import com.jalrelio.ui.presentation.subscription.fragment.subscriptionModule

/**
 * Holds thirty-one entries, one for each import above, each used exactly once. Entries whose names
 * end in ViewModel sit beside those ending in Module and are kept under their names as they stand.
 * As an Array, the value can be passed to a vararg parameter with the spread operator. Adding a
 * screen means both importing its value and listing it here.
 */
val uiModules = arrayOf(
    splashModule,
    authParentModule,
    signInParentModule,
    signUpModule,
    forgotPasswordModule,
    authModule,
    verifyPhoneModule,
    chooseCountryModule,
    addCameraModule,
    settingsFragmentModule,
    settingsModule,
    cameraPreviewModule,
    cameraPreviewFragmentModule,
    cloudSettingModule,
    profileScreenModule,
    changePasswordScreenModule,
    cloudSettingsFragmentModule,
    profileScreenFragmentModule,
    eventsHistoryModule,
    subscriptionModule,
    chooseDeviceViewModel,
    cameraListViewModel,
    monitorViewModel,
    settingUpDeviceModule,
    streamCameraFragmentModule,
    streamCameraModule,
    demoCameraModule,
    monitorSettingsViewModel,
    recordListViewModel,
    fullScreenMediaViewModel,
    filterRecordModule)
