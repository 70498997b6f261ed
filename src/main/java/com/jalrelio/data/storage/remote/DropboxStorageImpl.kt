/*
 * Wraps blocking Dropbox SDK calls in RxJava streams. With them a caller can upload a video, get a
 * direct-download link for a path, copy a generated thumbnail into Dropbox and build a Record from
 * a video's metadata. Each method builds a cold Observable whose body runs the SDK calls only on
 * subscription, emits one success-wrapped value and completes, or sends the error to onError. That
 * Observable is turned into a buffered Flowable and passed through applyIoRules. The methods share
 * no state, since the client comes in on each call, and fetchRecord reads metadata only, taking
 * the links and ids it stores as arguments.
 */
package com.jalrelio.data.storage.remote

import com.dropbox.core.DbxException
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.ThumbnailSize
import com.dropbox.core.v2.files.VideoMetadata
import com.dropbox.core.v2.files.WriteMode
import com.dropbox.core.v2.sharing.CreateSharedLinkWithSettingsErrorException
import com.dropbox.core.v2.sharing.ListSharedLinksResult
import com.dropbox.core.v2.sharing.RequestedVisibility
import com.dropbox.core.v2.sharing.SharedLinkMetadata
import com.dropbox.core.v2.sharing.SharedLinkSettings
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.storage.remote.CloudStorage
import com.jalrelio.extentions.showVLog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

class DropboxStorageImpl : CloudStorage.DropboxStorage {
    override fun uploadVideo(
        dbxClient: DbxClientV2,
        file: File,
        remoteFileName: String
    ): Flowable<DataWrapper<FileMetadata>> {
        val observable: Observable<DataWrapper<FileMetadata>> = Observable.create { emitter ->
            try {
                // The stream is closed by use even when the upload throws. OVERWRITE replaces any
                // file already at remoteFileName, and the remote client-modified time is taken
                // from the local file's last-modified time.
                FileInputStream(file).use { inputStream ->
                    val metadata = dbxClient.files()
                        .uploadBuilder(remoteFileName)
                        .withMode(WriteMode.OVERWRITE)
                        .withClientModified(Date(file.lastModified()))
                        .uploadAndFinish(inputStream)
                    emitter.onNext(DataWrapper.success(metadata))
                    emitter.onComplete()
                }
            } catch (e: DbxException) {
                emitter.onError(e)
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
        // At most one item is ever emitted, so BUFFER only bridges Observable to Flowable here.
        return observable.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    override fun shareFile(
        dbxClient: DbxClientV2,
        filePath: String
    ): Flowable<DataWrapper<String>> {
        val observable: Observable<DataWrapper<String>> = Observable.create { emitter ->
            try {
                dbxClient.sharing()
                    .createSharedLinkWithSettings(
                        filePath,
                        SharedLinkSettings.newBuilder()
                            .withRequestedVisibility(RequestedVisibility.PUBLIC)
                            .build()
                    ).also {
                        // Swapping "?dl=0" for "?dl=1" turns the share-page link into a
                        // direct-download link; a URL without "?dl=0" passes through unchanged.
                        val url = it.url.replace("?dl=0", "?dl=1")
                        emitter.onNext(DataWrapper.success(url))
                        emitter.onComplete()
                    }
            } catch (e: CreateSharedLinkWithSettingsErrorException) {
                val error = e.errorValue
                // Dropbox rejects a second link for a path that already has one, so this branch
                // lists the existing links and reuses the first. Any other creation error goes to
                // onError.
                if (error.isSharedLinkAlreadyExists()) {
                    // The file is already shared: reuse its existing link
                    val sharedLinksResult: ListSharedLinksResult = dbxClient.sharing()
                        .listSharedLinksBuilder()
                        .withPath(filePath)
                        .start()

                    showVLog("sharedLinksResult Size:" + sharedLinksResult.links.size, "VideoUploadImpl")
                    // Takes the first listed link without a size check. If the list is empty, the
                    // exception thrown here is routed by Observable.create to onError.
                    val metadata = sharedLinksResult.getLinks()[0] as SharedLinkMetadata
                    val url = metadata.getUrl().replace("?dl=0", "?dl=1")
                    emitter.onNext(DataWrapper.success(url))
                    emitter.onComplete()
                } else {
                    emitter.onError(e)
                }
            } catch (e: DbxException) {
                emitter.onError(e)
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
        return observable.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    override fun fetchThumbnail(
        dbxClient: DbxClientV2,
        videoPath: String,
        previewPath: String
    ): Flowable<DataWrapper<String>> {
        // There is no try/catch here, so SDK exceptions thrown inside create reach subscribers
        // through onError.
        val observable: Observable<DataWrapper<String>> = Observable.create { emitter ->
            val downloader = dbxClient.files()
                .getThumbnailBuilder(videoPath)
                .withSize(ThumbnailSize.W640H480)
                .start()
            // Uploads the thumbnail's byte stream directly, with no local file. ADD never
            // overwrites an existing file at previewPath, and the emitted value is the path
            // Dropbox reports, not previewPath itself.
            downloader.inputStream.use { inp ->
                val fileMetaData = dbxClient.files()
                    .uploadBuilder(previewPath)
                    .withMode(WriteMode.ADD)
                    .uploadAndFinish(inp)
                emitter.onNext(DataWrapper.success(fileMetaData.pathDisplay))
                emitter.onComplete()
            }
        }
        return observable.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    override fun fetchRecord(
        dbxClient: DbxClientV2,
        ownerRecord: OwnerRecord,
        videoId: String,
        videoSharedLink: String,
        thumbId: String,
        thumbSharedLink: String,
        recordLifetime: Long?
    ): Flowable<DataWrapper<Record>> {
        val observable: Observable<DataWrapper<Record>> = Observable.create { emitter ->
            dbxClient.files()
                .getMetadataBuilder(videoId)
                .withIncludeMediaInfo(true)
                .start().run {
                    // The casts throw if videoId is not a file, or if its media info is not video
                    // metadata. The exception then ends the stream with an error.
                    this as FileMetadata
                    // The SDK reports duration in milliseconds, and integer division gives whole
                    // seconds, e.g. 90500 becomes 90.
                    val duration = (this.mediaInfo.metadataValue as VideoMetadata).duration / 1000

                    val createTime = this.clientModified.time
                    // Expiry is the lifetime added to the creation time in seconds. For example, a
                    // lifetime of 86400 with createTime 1000000000 ms (1000000 s) gives 1086400. A
                    // null lifetime gives a null expiry.
                    val expiry = recordLifetime?.let {
                        it.plus(TimeUnit.MILLISECONDS.toSeconds(createTime))
                    }
                    // createTime is stored in milliseconds while expiry is in seconds.
                    val record = Record(
                        "",
                        ownerRecord,
                        duration,
                        thumbSharedLink,
                        createTime,
                        videoSharedLink,
                        CloudType.DROPBOX,
                        this.pathDisplay,
                        thumbId,
                        expiry
                    )
                    emitter.onNext(DataWrapper.success(record))
                    emitter.onComplete()
                }
        }
        return observable.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

}
