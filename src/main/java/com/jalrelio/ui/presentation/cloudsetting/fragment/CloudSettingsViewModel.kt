/*
 * Shows and edits a user's cloud storage settings and video record lifetime. Each public action
 * wraps a repository or interactor publisher with LiveDataReactiveStreams and assigns it to a
 * property delegated through DataWrapperObserverDelegate together with a matching observer, and
 * onCleared removes four of those observers. Sign-in results arrive in two steps: the Dropbox or
 * Google callers first store the account data in private fields, then the account or token request
 * completes and its observer builds a Cloud and saves it. Results of clouds.value feed
 * removeCloudAccount and hasActiveCloud, so fetchClouds should run before either.
 */
package com.jalrelio.ui.presentation.cloudsetting.fragment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.dropbox.core.v2.users.FullAccount
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jalrelio.domain.interactors.CloudsInteractor
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.GoogleDriveAccessToken
import com.jalrelio.domain.models.VideoRecordLifetime
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.ui.common.ReliableViewModel
import com.jalrelio.ui.common.SingleLiveEvent
import com.jalrelio.ui.common.data.DataWrapperObserverDelegate
import com.jalrelio.ui.common.data.ViewModelDataWrapperObserver
import java.util.Date
import java.util.concurrent.TimeUnit

class CloudSettingsViewModel(private val cloudsRepository: CloudsRepository, private val user: LocalStorage.User,
                             private val cloudsInteractor: CloudsInteractor, private val dataRepository: DataRepository) : ViewModel(), ReliableViewModel {

    /**
     * Set by fetchGoogleDriveAccessToken before the token request starts, so the token observer
     * has an account to build the Google Drive cloud from.
     */
    private var googleAccount: GoogleSignInAccount? = null
    /**
     * Both Dropbox fields are stored before the account request so its observer can pair them with
     * the email it returns.
     */
    private var dropboxUserAccessToken: String? = null
    private var dropboxUid: String? = null

    val isFromMonitor = ObservableBoolean(false)
    val videoRecordLifetime = ObservableField<String>()
    /**
     * Turns the stored lifetime type string into its display value via
     * VideoRecordLifetime.getValueByType.
     */
    private val videoRecordLifetimeObserver = ViewModelDataWrapperObserver<String>(onSuccess = {
        val data = it.data
        // A missing lifetime or the literal "null" falls back to infinite
        if (data != "null" && data != null) {
            videoRecordLifetime.set(VideoRecordLifetime.getValueByType(data))
        } else {
            videoRecordLifetime.set(VideoRecordLifetime.getValueByType("infinite"))
        }
    })
    private var videoRecordLifetimeLiveData by DataWrapperObserverDelegate(videoRecordLifetimeObserver)

    /**
     * Holds the last loaded cloud list; removeCloudAccount and hasActiveCloud read its value
     * directly.
     */
    val clouds = SingleLiveEvent<List<Cloud>>()
    private val cloudsDataObserver = ViewModelDataWrapperObserver<List<Cloud>>(onSuccess = {
        clouds.postValue(it.data)
    })
    private var cloudsLiveData by DataWrapperObserverDelegate(cloudsDataObserver)

    /**
     * Has no success handler, so the results of activate, remove, save and lifetime changes are
     * only observed, not pushed to the UI.
     */
    private val changesCloudDataObserver = ViewModelDataWrapperObserver<Boolean>()
    private var changesCloudLiveData by DataWrapperObserverDelegate(changesCloudDataObserver)

    /**
     * Saves the Dropbox account only when the stored token, the stored uid and the returned email
     * are all non-null; otherwise the result is dropped.
     */
    private val currentDropboxAccountObserver = ViewModelDataWrapperObserver<FullAccount>(onSuccess = { wrapper ->
        dropboxUserAccessToken?.let {
            dropboxUid?.let { uid ->
                wrapper.data?.email?.let { email ->
                    saveCurrentDropboxAccount(it, uid, email)
                }
            }
        }
    })
    private var currentDropboxAccount by DataWrapperObserverDelegate(currentDropboxAccountObserver)

    /**
     * Saves the Google Drive account only when an account was stored and the response carries a
     * refresh token.
     */
    private val googleDriveAccessTokenObserver = ViewModelDataWrapperObserver<GoogleDriveAccessToken>(onSuccess = {
        val data = it.data
        googleAccount?.let { account ->
            data?.refreshToken?.let { refreshToken -> saveGoogleDriveAccount(account, data.accessToken, refreshToken, data.expiresIn) }
        }
    })
    private var googleDriveAccessTokenLiveData by DataWrapperObserverDelegate(googleDriveAccessTokenObserver)

    override fun onCleared() {
        cloudsLiveData?.removeObserver(cloudsDataObserver)
        currentDropboxAccount?.removeObserver(currentDropboxAccountObserver)
        changesCloudLiveData?.removeObserver(changesCloudDataObserver)
        googleDriveAccessTokenLiveData?.removeObserver(googleDriveAccessTokenObserver)
    }

    /**
     * Updates the displayed value at once, before the repository write completes.
     */
    fun changeRecordLifetime(videoRecordLifetime: VideoRecordLifetime) {
        this.videoRecordLifetime.set(videoRecordLifetime.value)
        changesCloudLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.changeVideoRecordLifetime(user.fireBaseId, videoRecordLifetime.type))
    }

    fun fetchRecordLifetimes(): List<VideoRecordLifetime> {
        return listOf(VideoRecordLifetime.INFINITE, VideoRecordLifetime.ONE_DAY,
                VideoRecordLifetime.THREE_DAYS, VideoRecordLifetime.WEEK, VideoRecordLifetime.MONTH)
    }

    /**
     * Starts two independent loads: the cloud list and the video record lifetime.
     */
    fun fetchClouds() {
        cloudsLiveData = LiveDataReactiveStreams.fromPublisher(cloudsInteractor.fetchCloudsSettings(user.fireBaseId, false))
        videoRecordLifetimeLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.getVideoRecordLifetime(user.fireBaseId))
    }

    /**
     * The token and uid must be assigned before the request so currentDropboxAccountObserver can
     * read them when the account arrives.
     */
    fun fetchCurrentDropboxAccount(userAccessToken: String, uid: String) {
        dropboxUserAccessToken = userAccessToken
        dropboxUid = uid
        currentDropboxAccount = LiveDataReactiveStreams.fromPublisher(cloudsRepository.getDropboxAccount(userAccessToken))
    }

    fun activateCloud(cloud: Cloud) {
        changesCloudLiveData = LiveDataReactiveStreams.fromPublisher(dataRepository.activateCloud(user.fireBaseId, cloud.cloudType.type))
    }

    /**
     * With two clouds holding tokens the flag is false, with one it is true, and if the list was
     * never loaded null == 1 makes it false.
     */
    fun removeCloudAccount(cloud: Cloud) {
        // The last flag tells whether this is the only cloud with a token left
        changesCloudLiveData = LiveDataReactiveStreams.fromPublisher(cloudsInteractor.removeCloudAccount(user.fireBaseId,
                cloud, clouds.value?.filter { cloudModel -> cloudModel.token != null }?.size == 1))
    }

    /**
     * When the account has no server auth code, no token request is made, although the account is
     * still stored.
     */
    fun fetchGoogleDriveAccessToken(account: GoogleSignInAccount) {
        googleAccount = account
        account.serverAuthCode?.let { serverCode ->
            googleDriveAccessTokenLiveData = LiveDataReactiveStreams.fromPublisher(cloudsRepository.fetchGoogleDriveAccessToken(serverCode)) }
    }

    /**
     * Returns false when the cloud list has not been loaded yet.
     */
    fun hasActiveCloud(): Boolean {
        val cloud = clouds.value?.firstOrNull { cloud -> cloud.isActive }
        return cloud != null
    }

    /**
     * Expiry is in epoch seconds: a current time of 1,000,000 ms gives 1,000 s, and with expiresIn
     * 3600 the result is 4,600.
     */
    private fun saveGoogleDriveAccount(account: GoogleSignInAccount, accessToken: String, refreshToken: String, expiresIn: Long) {
        val expireTime = TimeUnit.MILLISECONDS.toSeconds(Date().time) + expiresIn

        // Positional arguments; the same expiry value fills both numeric slots and the Dropbox uid
        // slot is null.
        val cloud = Cloud(
                CloudType.GOOGLE_DRIVE,
                account.email,
                accessToken,
                null,
                account.idToken,
                expireTime.toDouble(),
                expireTime.toDouble(),
                refreshToken,
                true)
        changesCloudLiveData = LiveDataReactiveStreams.fromPublisher(cloudsInteractor.saveCloudAccount(user.fireBaseId, cloud))
    }

    /**
     * Builds a Dropbox cloud with the uid in the slot left null for Google Drive, and no id token,
     * expiry or refresh token.
     */
    private fun saveCurrentDropboxAccount(accessToken: String, uid: String, email: String) {
        val cloud = Cloud(
                CloudType.DROPBOX,
                email,
                accessToken,
                uid,
                null,
                null,
                null,
                null,
                true)
        changesCloudLiveData = LiveDataReactiveStreams.fromPublisher(cloudsInteractor.saveCloudAccount(user.fireBaseId, cloud))
    }
}
