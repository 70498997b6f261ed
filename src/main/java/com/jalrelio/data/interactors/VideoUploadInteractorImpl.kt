/*
 * Uploads recorded videos to the user's active cloud (Dropbox or Google Drive) and reports whether
 * more local videos still need uploading. uploadVideo reads the record lifetime and the active
 * cloud, then hands off to the Dropbox or Google Drive helper. Each helper uploads the file, saves
 * the returned record and its id, and then removes the local file. checkAndUploadUnloadedVideos
 * uploads one pending mp4 per call, so callers repeat it until ALL_VIDEOS_UPLOADED is emitted.
 */
package com.jalrelio.data.interactors

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.VideoUploadInteractor
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.CurrentUser
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.models.UploadInfo
import com.jalrelio.domain.models.UploadVideoStatus
import com.jalrelio.domain.models.VideoRecordLifetime
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.VideoRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.showVLog

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * All repository calls are keyed by user.fireBaseId, and the owner device id comes from
 * user.allUsersInfo for that same id.
 */
class VideoUploadInteractorImpl(
        private val dataRepository: DataRepository,
        private val videoRepository: VideoRepository,
        private val cloudsRepository: CloudsRepository,
        private val user: LocalStorage.User
) : VideoUploadInteractor {

    companion object {
        const val TAG = "VideoUploadImpl"
    }

    /**
     * Runs the cloud chain inside Observable.create and turns its outcome into one status or one
     * error, buffered for backpressure. On success the only status emitted is
     * NEED_CHECK_UNLOAD_VIDEOS.
     */
    override fun uploadVideo(deviceName: String, uploadInfo: UploadInfo): Flowable<DataWrapper<UploadVideoStatus>> {

        return Observable
                .create<DataWrapper<UploadVideoStatus>> { subscriber ->

                    var recordLifetime: Long? = null

                    // recordLifetime is captured here and read in the third flatMap, so this call
                    // must stay ahead of the upload step in the chain.
                    dataRepository.getVideoRecordLifetime(user.fireBaseId)
                            .flatMap {
                                recordLifetime = VideoRecordLifetime.getTimeByType(it.data)
                                dataRepository.fetchClouds(user.fireBaseId, true)
                            }
                            .flatMap {
                                // Only the first active cloud is used, and a null or empty cloud
                                // list yields a null cloud.
                                val activeCloud = it.data?.firstOrNull { it.isActive }
                                Flowable.just(DataWrapper.success(activeCloud))
                            }
                            .flatMap {
                                val cloud = it.data

                                if (cloud != null) {
                                    showVLog(
                                        "uploadVideo Started: ${uploadInfo.uploadedFile.absolutePath}",
                                        TAG
                                    )
                                    // Every cloud type other than DROPBOX is sent to the Google
                                    // Drive path.
                                    if (cloud.cloudType == CloudType.DROPBOX) {
                                        uploadToDropbox(cloud, deviceName, uploadInfo, recordLifetime)
                                    } else {
                                        uploadToGoogleDrive(cloud, deviceName, uploadInfo, recordLifetime)
                                    }
                                } else {
                                    // With no active cloud the chain fails with an error, which
                                    // the error consumer below passes to the subscriber once.
                                    val exception = IOException("No clouds")
                                    Flowable.error<DataWrapper<Boolean>>(exception)
                                }
                            }
                            .subscribe({
                                // Any failed wrapper ends the stream with an error, even when its
                                // error message is null or empty.
                                if (!it.isSuccess) {
                                    subscriber.onError(Throwable(it.error))
                                } else {
                                    // The stream completes after its first success, so any later
                                    // emissions from the inner chain have no effect.
                                    subscriber.onNext(DataWrapper.success(UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS))
                                    subscriber.onComplete()
                                }
                            }, {
                                subscriber.onError(it)
                            })


                }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Builds the date folder suffix from the file's last-modified time, with a leading slash, for
     * example "/MM-dd-yyyy". A missing file gives an empty string, so no date folder is added.
     */
    fun getFileDate(file: File): String {
        var result = ""
        if (file.exists()) {
            val lastModified = Date(file.lastModified())
            // The pattern is formatted with the default locale and time zone, so the folder date
            // follows the device settings.
            val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy")
            result = "/" + simpleDateFormat.format(lastModified)
        }
        return result
    }

    /**
     * Uploads at most one video per call: the first entry from fetchUnloadedVideos that is a file
     * with the exact lowercase extension "mp4".
     */
    override fun checkAndUploadUnloadedVideos(path: File, deviceName: String): Flowable<DataWrapper<UploadVideoStatus>> {
        return Observable
                .create<DataWrapper<UploadVideoStatus>> { subscriber ->

                    videoRepository.fetchUnloadedVideos(path).subscribe { data ->

                        val video = data.data?.firstOrNull { it.isFile && it.extension == "mp4" }

                        // If no such video exists, including when the fetch returns null data, the
                        // result is ALL_VIDEOS_UPLOADED.
                        if (video != null) {

                            // For device "Cam1" and file "a.mp4", the remote path is "/jalreLio
                            // Records/Cam1/<date>/a.mp4", where <date> comes from getFileDate. If
                            // the file is gone, the path is "/jalreLio Records/Cam1/a.mp4".
                            val uploadInfo = UploadInfo(
                                video,
                                "/jalreLio Records/${deviceName}${getFileDate(video)}/${video.name}"
                            )

                            uploadVideo(deviceName, uploadInfo)
                                    .subscribe({ dataWrapper ->
                                        if (!dataWrapper.isSuccess && dataWrapper.error?.isNotEmpty() == true) {
                                            // Only a failed wrapper with a non-empty message
                                            // becomes an error here. A failed wrapper whose
                                            // message is null or empty takes the success branch.
                                            subscriber.onError(Throwable(dataWrapper.error))
                                        } else {
                                            subscriber.onNext(DataWrapper.success(UploadVideoStatus.NEED_CHECK_UNLOAD_VIDEOS))
                                            subscriber.onComplete()
                                        }
                                    }, {
                                        subscriber.onError(it)
                                    })
                        } else {
                            subscriber.onNext(DataWrapper.success(UploadVideoStatus.ALL_VIDEOS_UPLOADED))
                            subscriber.onComplete()
                        }
                    }
                }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    /**
     * Needs both the token and the Dropbox uid, then runs four steps in order: get the client,
     * upload, save the record, and delete the local file.
     */
    private fun uploadToDropbox(
        cloud: Cloud,
        deviceName: String,
        uploadInfo: UploadInfo,
        recordLifetime: Long?
    ): Flowable<DataWrapper<Boolean>> {
        val accessToken = cloud.token
        val uId = cloud.dropboxUid
        return if (accessToken != null && uId != null) {
            cloudsRepository.fetchDbxClient(accessToken, uId)
                .flatMap { dbxState ->
                    val uuidDevice = (user.allUsersInfo[user.fireBaseId] as? CurrentUser)?.uuidDevice
                    val client = dbxState.data
                    // A null returned from a flatMap mapper makes RxJava end the chain with a
                    // NullPointerException, which reaches uploadVideo's error consumer.
                    if (uuidDevice != null && client != null) {
                        val recordInfo = OwnerRecord(user.fireBaseId, uuidDevice, deviceName)
                        videoRepository.uploadToDropbox(
                            recordInfo,
                            client,
                            uploadInfo.uploadedFile,
                            uploadInfo.remoteFileName,
                            recordLifetime
                        )
                    } else {
                        null
                    }
                }
                .flatMap { record ->
                    val uuidDevice = (user.allUsersInfo[user.fireBaseId] as? CurrentUser)?.uuidDevice
                    val result = record.data
                    if (uuidDevice != null && result != null) {
                        // The device id is read again here, so the record is linked to whichever
                        // device id is stored at this point.
                        saveRecordInfo(uuidDevice, result)
                    } else {
                        null
                    }
                }
                .flatMap {
                    // The local file is removed only after the record and its id have been saved,
                    // and this call's wrapper becomes the helper's result.
                    videoRepository.removeFromStorage(uploadInfo.uploadedFile)
                }
        } else {
            // With missing credentials, this failed wrapper makes uploadVideo emit an error.
            Flowable.just(DataWrapper.error(Exception()))
        }

    }

    /**
     * Requires the access token, the expiry time and the refresh token. It refreshes the token
     * when needed, then uploads, saves the record and deletes the local file, in the same order as
     * the Dropbox path.
     */
    private fun uploadToGoogleDrive(
        cloud: Cloud,
        deviceName: String,
        uploadInfo: UploadInfo,
        recordLifetime: Long?
    ): Flowable<DataWrapper<Boolean>> {

        val googleDriveAccessToken = cloud.token
        val expirationDate = cloud.googleAccessTokenExpirationDate
        val refreshToken = cloud.googleRefreshToken

        return if (googleDriveAccessToken != null && expirationDate != null && refreshToken != null) {
            // Converts the current time to seconds, the same unit as the stored expiry, so both
            // can be compared.
            val currentDateInSec = TimeUnit.MILLISECONDS.toSeconds(Date().time).toDouble()
            // The access token is refreshed and saved before uploading once it has expired
            val needRefresh = currentDateInSec >= cloud.googleAccessTokenExpirationDate ?: 0.0

            if (needRefresh) {
                cloudsRepository.refreshGoogleDriveAccessToken(refreshToken)
                    .flatMap { token ->
                        cloud.token = token.data?.accessToken ?: cloud.token
                        // The new expiry is the current time plus expiresIn, both in seconds. For
                        // example, 1000 + 3600 gives 4600, and a missing expiresIn makes the token
                        // count as expired again on the next call.
                        val date =
                            TimeUnit.MILLISECONDS.toSeconds(Date().time).toDouble() + (token.data?.expiresIn ?: 0L)
                        // This changes the same Cloud object used later in the chain, so the
                        // upload below reads the refreshed token.
                        cloud.googleAccessTokenExpirationDate = date
                        dataRepository.saveCloud(user.fireBaseId, cloud)
                    }
            } else {
                // Both branches feed the same flatMap below, so the upload always runs after any
                // refresh has finished.
                Flowable.just(DataWrapper.success(true))
            }
                .flatMap {
                    val uuidDevice =
                        (user.allUsersInfo[user.fireBaseId] as? CurrentUser)?.uuidDevice
                    if (uuidDevice != null) {
                        val recordInfo = OwnerRecord(user.fireBaseId, uuidDevice, deviceName)
                        // The token is read only at this point, after any refresh has replaced
                        // cloud.token.
                        val accessToken = cloud.token
                        if (accessToken != null) {
                            videoRepository.uploadToGoogleDrive(
                                recordInfo,
                                accessToken,
                                uploadInfo.uploadedFile,
                                uploadInfo.remoteFileName,
                                recordLifetime
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                .flatMap { record ->
                    val uuidDevice = (user.allUsersInfo[user.fireBaseId] as? CurrentUser)?.uuidDevice
                    val result = record.data
                    if (uuidDevice != null && result != null) {
                        saveRecordInfo(uuidDevice, result)
                    } else {
                        null
                    }
                }
                .flatMap {
                    // The removal result becomes the value that uploadVideo checks for success.
                    videoRepository.removeFromStorage(uploadInfo.uploadedFile)
                }
        } else {
            // The early return gives uploadVideo a failed wrapper, which it turns into an error.
            return Flowable.just(DataWrapper.error(Exception()))
        }
    }

    /**
     * Saves the record first and then uses the id it returns to link that record to the device. A
     * null id makes the chain fail through RxJava's null check.
     */
    private fun saveRecordInfo(
        deviceUid: String,
        record: Record
    ): Flowable<DataWrapper<Boolean>> {
        return dataRepository.saveRecordInfo(record)
            .flatMap {
                val recordId = it.data
                if (recordId != null) {
                    // This link can only be saved once saveRecordInfo has produced the record id.
                    dataRepository.saveRecordId(recordId, deviceUid)
                } else {
                    null
                }
            }
    }
}
