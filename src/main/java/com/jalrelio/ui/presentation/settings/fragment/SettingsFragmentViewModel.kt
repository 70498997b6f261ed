/*
 * Backs a device settings screen: it fetches a device's settings from DataRepository, copies them
 * into observable fields the UI binds to, and sends edited values back through editSettingsDevice.
 * Each remote call is a Publisher turned into LiveData and assigned to a delegated property built
 * with its matching observer; those observers update isLoading, showErrorConnection and the event
 * fields. The editable fields can be saved to and restored from a Bundle, and readFrom also
 * rebuilds cameraSettings, which saveNewSettings needs before it can send anything. Subscription
 * and active-cloud checks run beside the settings load and report through their own LiveData.
 */
package com.jalrelio.ui.presentation.settings.fragment

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalrelio.R
import com.jalrelio.domain.interactors.CloudsInteractor
import com.jalrelio.domain.interactors.SubscriptionInteractor
import com.jalrelio.domain.models.CameraSettings
import com.jalrelio.domain.models.DeviceSettings
import com.jalrelio.domain.models.Preset
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.RemoteConfigRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver

class SettingsFragmentViewModel(
  application: Application,
  private val dataRepository: DataRepository,
  private val user: LocalStorage.User,
  private val cloudsInteractor: CloudsInteractor,
  private val subscriptionInteractor: SubscriptionInteractor,
  private val remoteConfigRepository: RemoteConfigRepository
) : AndroidViewModel(application), ReliableViewModel {

  /**
   * The object saveNewSettings edits and sends. It stays null until initSettings receives camera
   * settings or readFrom restores them, and while it is null saving does nothing.
   */
  private var cameraSettings: CameraSettings? = null

  val isLoading = ObservableBoolean(false)
  val showErrorConnection = ObservableBoolean(false)
  val errorLiveData = SingleLiveEvent<String>()

  // state from Bundle
  val deviceName = ObservableField<String>()
  val presets = ObservableField<List<Preset>>()
  val selectedPreset = ObservableField<String>()
  val motionDetection = ObservableBoolean()
  val motionDetectionLevelObs = ObservableField<Int>()
  val soundDetection = ObservableBoolean()
  val soundDetectionLevelObs = ObservableField<Int>()
  val recordOnMotion = ObservableBoolean()

  val deviceId = ObservableField<String>()

  val isFromMonitor = ObservableBoolean(false)

  /**
   * Reloads settings on each change of deviceId, but only between addDeviceIdObserver and
   * removeDeviceIdObserver.
   */
  private val deviceIdObserver = object : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
      loadSettingsData()
    }
  }

  /**
   * On success the error flag is cleared first and loading ends only after the fields are filled.
   * On failure loading ends and the connection error shows. errorLiveData is passed on as the
   * error target.
   */
  private val dataSettingsObserver = ViewModelDataWrapperObserver<DeviceSettings>(
      onSuccess = {
        showErrorConnection.set(false)
        initSettings(it.data)
        isLoading.set(false)
      },
      onError = {
        isLoading.set(false)
        showErrorConnection.set(true)
      },
      error = errorLiveData
  )
  private var settingsLiveData by DataWrapperObserverDelegate(dataSettingsObserver)

  private val editSettingsObserver = ViewModelDataWrapperObserver<Boolean>()
  private var editSettingsLiveData by DataWrapperObserverDelegate(editSettingsObserver)

  val hasNotActiveCloudEvent = SingleLiveEvent<Unit>()
  private val hasActiveCloudObserver = ViewModelDataWrapperObserver<Boolean>(
      onSuccess = {
        if (it.data == false) {
          // Only an explicit false fires the event; null data or a failed request fires nothing.
          hasNotActiveCloudEvent.call()
        }
      }
  )
  private var hasActiveCloudLiveData by DataWrapperObserverDelegate(hasActiveCloudObserver)

  val subscriptionFetched = MutableLiveData<Boolean>()
  /**
   * subscriptionFetched becomes true only when the data is exactly true; null data or an error
   * gives false.
   */
  private val subscriptionStatusObserver = ViewModelDataWrapperObserver<Boolean>(
      onSuccess = { subscriptionFetched.value = it.data == true },
      onError = { subscriptionFetched.value = false }
  )
  private var subscriptionStatusLiveData by DataWrapperObserverDelegate(subscriptionStatusObserver)

  /**
   * deviceId is still null here, so loadSettingsData sends no request and only the subscription
   * part of loadData has an effect.
   */
  init {
    loadData()
  }

  override fun onCleared() {
    settingsLiveData?.removeObserver(dataSettingsObserver)
    editSettingsLiveData?.removeObserver(editSettingsObserver)
    hasActiveCloudLiveData?.removeObserver(hasActiveCloudObserver)
  }

  /**
   * Null levels are stored as 0. The presets list, deviceId and isFromMonitor are not written.
   */
  override fun writeTo(bundle: Bundle) {
    with(bundle) {
      putString(ARG_DEVICE_NAME, deviceName.get())
      putString(ARG_SELECTED_PRESET, selectedPreset.get())
      putBoolean(ARG_MOTION_DETECTION, motionDetection.get())
      putInt(ARG_MOTION_DETECTION_LEVEL, motionDetectionLevelObs.get() ?: 0)
      putBoolean(ARG_SOUND_DETECTION, soundDetection.get())
      putInt(ARG_SOUND_DETECTION_LEVEL, soundDetectionLevelObs.get() ?: 0)
      putBoolean(ARG_RECORD_DETECTION, recordOnMotion.get())
    }
  }

  /**
   * A null bundle changes nothing. Missing keys come back as null strings, false and 0. The
   * rebuilt cameraSettings turns a null name or preset into an empty string.
   */
  override fun readFrom(bundle: Bundle?) {
    if (bundle != null) {
      with(bundle) {
        deviceName.set(getString(ARG_DEVICE_NAME))
        selectedPreset.set(getString(ARG_SELECTED_PRESET))
        motionDetection.set(getBoolean(ARG_MOTION_DETECTION))
        motionDetectionLevelObs.set(getInt(ARG_MOTION_DETECTION_LEVEL))
        soundDetection.set(getBoolean(ARG_SOUND_DETECTION))
        soundDetectionLevelObs.set(getInt(ARG_SOUND_DETECTION_LEVEL))
        recordOnMotion.set(getBoolean(ARG_RECORD_DETECTION))
        cameraSettings = CameraSettings(
            isMotionDetectionOn = motionDetection.get(),
            motionDetectionLevel = motionDetectionLevelObs.get() ?: 0,
            isRecordingByMotion = recordOnMotion.get(),
            isSoundDetectionOn = soundDetection.get(),
            soundDetectionLevel = soundDetectionLevelObs.get() ?: 0,
            name = deviceName.get() ?: "",
            presetId = selectedPreset.get() ?: ""
        )
      }
    }
  }

  fun loadData() {
    loadSettingsData()
    // With subscriptions disabled, true is posted without a request, so the screen treats the
    // subscription as fetched.
    if (remoteConfigRepository.isSubscriptionEnable()) {
      checkSubscription()
    } else {
      subscriptionFetched.postValue(true)
    }
  }

  private fun loadSettingsData() {
    // Without an id no request is made and isLoading is left unchanged.
    deviceId.get()?.let { id ->
      isLoading.set(true)
      settingsLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getSettings(id))
    }
  }

  fun saveNewSettings() {
    var newName = deviceName.get()?.trim() ?: ""
    // A name of spaces, such as "   ", trims to "" and fails this check. The error is posted, but
    // the save still goes ahead with the fallback name.
    val validDeviceName = isValidDeviceName(newName)
    if (!validDeviceName) {
      errorLiveData.postValue(getApplication<Application>().applicationContext
          .getString(R.string.error_msg_incorrect_device_name))
      // Gives "<manufacturer> <model>", e.g. MANUFACTURER "Google" and MODEL "Pixel 7" become
      // "Google Pixel 7".
      newName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
    }

    // The shared cameraSettings object is changed in place, so it holds the edits even if the
    // request later fails.
    cameraSettings?.let { settings ->
      settings.name = newName
      settings.presetId = selectedPreset.get() ?: ""
      settings.isMotionDetectionOn = motionDetection.get()
      settings.motionDetectionLevel = motionDetectionLevelObs.get() ?: 0
      settings.isSoundDetectionOn = soundDetection.get()
      settings.soundDetectionLevel = soundDetectionLevelObs.get() ?: 0
      settings.isRecordingByMotion = recordOnMotion.get()

      // With no deviceId the edits stay local and nothing is sent.
      deviceId.get()?.let { id ->
        editSettingsLiveData =
            LiveDataReactiveStreams.fromPublisher(
                dataRepository.editSettingsDevice(id, settings))
      }
    }
  }

  fun resetSelectedPreset() {
    selectedPreset.set(null)
  }

  /**
   * Copies only the detection and recording values. selectedPreset is not changed here, and a null
   * preset or one without settings leaves every field as it was.
   */
  fun changePreset(preset: Preset?) {
    preset?.settings?.let {
      motionDetection.set(it.isMotionDetectionOn)
      motionDetectionLevelObs.set(it.motionDetectionLevel)
      soundDetection.set(it.isSoundDetectionOn)
      soundDetectionLevelObs.set(it.soundDetectionLevel)
      recordOnMotion.set(it.isRecordingByMotion)
    }
    showDLog(this, Gson().toJson(preset), "==>CameraDataPreset:")
  }

  /**
   * Each call replaces the held LiveData and starts a new request for the user's fireBaseId.
   */
  fun checkActiveCloud() {
    hasActiveCloudLiveData =
        LiveDataReactiveStreams.fromPublisher(
            cloudsInteractor.hasActiveCloud(user.fireBaseId))
  }

  private fun checkSubscription() {
    // Once subscriptionFetched holds any value, including the true posted when subscriptions are
    // disabled, later calls send no new request.
    if (subscriptionFetched.value == null) {
      subscriptionStatusLiveData = LiveDataReactiveStreams.fromPublisher(
          subscriptionInteractor.isActiveSubscription(user.fireBaseId))
    }
  }

  /**
   * Presets and camera fields are each applied only when present. If the response has no camera
   * settings, an earlier cameraSettings, for example one restored from a bundle, stays in use.
   */
  private fun initSettings(deviceSettings: DeviceSettings?) {
    deviceSettings?.presets?.let {
      presets.set(it)
    }

    deviceSettings?.device?.cameraSettings?.let {
      cameraSettings = it
      deviceName.set(it.name)
      selectedPreset.set(it.presetId)
      motionDetection.set(it.isMotionDetectionOn)
      motionDetectionLevelObs.set(it.motionDetectionLevel)
      soundDetection.set(it.isSoundDetectionOn)
      soundDetectionLevelObs.set(it.soundDetectionLevel)
      recordOnMotion.set(it.isRecordingByMotion)
    }
  }

  /**
   * Only blank names are rejected; there is no length or character rule.
   */
  private fun isValidDeviceName(name: String): Boolean {
    return name.isNotBlank()
  }

  fun addDeviceIdObserver() {
    deviceId.addOnPropertyChangedCallback(deviceIdObserver)
  }

  fun removeDeviceIdObserver() {
    deviceId.removeOnPropertyChangedCallback(deviceIdObserver)
  }

  /**
   * Bundle keys shared by writeTo and readFrom, so each key must match in both.
   */
  private companion object {
    const val ARG_DEVICE_NAME = "arg.device.name"
    const val ARG_SELECTED_PRESET = "arg.selected.preset"
    const val ARG_MOTION_DETECTION = "arg.motion.detection"
    const val ARG_MOTION_DETECTION_LEVEL = "arg.motion.detection.level"
    const val ARG_SOUND_DETECTION = "arg.sound.detection"
    const val ARG_SOUND_DETECTION_LEVEL = "arg.sound.detection.level"
    const val ARG_RECORD_DETECTION = "arg.record.detection"
  }
}
