/*
 * Uploads a local video to Dropbox or Google Drive and turns the results into a Record; it also
 * lists and deletes local video files. Each upload is a chain of Rx flatMap steps that run in
 * strict order, with each step starting only after the previous one emits. Local vars captured by
 * the lambdas carry ids and URLs forward to the final record step. The local file methods wrap
 * blocking work in an Observable, convert it to a buffered Flowable and pass it through
 * applyIoRules.
 */
package com.jalrelio.data.repositories

import com.dropbox.core.v2.DbxClientV2
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.repositories.VideoRepository
import com.jalrelio.domain.storage.remote.CloudStorage
import com.jalrelio.extentions.showVLog

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VideoRepositoryImpl(private val dropboxStorage: CloudStorage.DropboxStorage,
                          private val googleDriveStorage: CloudStorage.GoogleDriveStorage) : VideoRepository {

    /**
     * Upload the video, share it, create a thumbnail, share the thumbnail, then build the record
     * from everything collected along the way.
     */
    override fun uploadToDropbox(ownerRecord: OwnerRecord,
                                 dbxClient: DbxClientV2,
                                 file: File,
                                 remoteFileName: String,
                                 recordLifetime: Long?): Flowable<DataWrapper<Record>> {
        // Filled in by the steps below and used by the final record step
        var videoId = ""
        var videoSharedUrl = ""
        var thumbId = ""

        return dropboxStorage.uploadVideo(dbxClient, file, remoteFileName)
            .flatMap { fileMetadata -> fileMetadata.data?.pathDisplay?.let {
                // The video's display path is reused two steps later as the source for
                // fetchThumbnail.
                videoId = it
                dropboxStorage.shareFile(dbxClient, it) } }
            .flatMap { sharedUrl -> sharedUrl.data?.let {
                videoSharedUrl = it
                // Adds the current time to the file name, so uploads of the same camera and date
                // get different thumbnail names.
                val thumbnailFolderPath = "/jalreLio Record Previews/${ownerRecord.cameraName}${getFileDate(file)}"+ Calendar.getInstance().time+".jpg"

                dropboxStorage.fetchThumbnail(dbxClient, videoId, thumbnailFolderPath) } }
            .flatMap { thumbnail -> thumbnail.data?.let {
                thumbId = it
                dropboxStorage.shareFile(dbxClient, it) } }
            .flatMap { thumbnailSharesUrl -> thumbnailSharesUrl.data?.let {
                dropboxStorage.fetchRecord(dbxClient, ownerRecord, videoId, videoSharedUrl, thumbId, it, recordLifetime) } }
    }

    /**
     * Formats the file's last-modified time as "/MM-dd-yyyy" with the default locale and time
     * zone. The leading slash makes it a subfolder when appended to a path; a missing file gives
     * "", so the path ends at the camera name.
     */
    fun getFileDate(file: File): String {
        return if (file.exists()) {
            val creationDate = Date(file.lastModified())
            val sdf = SimpleDateFormat("MM-dd-yyyy")
            return "/${sdf.format(creationDate)}"
        }else ""
    }
    /**
     * Resolve the video folder id, upload as video/mp4, share it, resolve the preview folder id,
     * create a thumbnail, then build the record.
     */
    override fun uploadToGoogleDrive(ownerRecord: OwnerRecord,
                                     accessToken: String,
                                     file: File,
                                     remoteFileName: String,
                                     recordLifetime: Long?): Flowable<DataWrapper<Record>> {
        var videoId = ""

        val videoParentsPath = "/jalreLio Records/${ownerRecord.cameraName}${getFileDate(file)}"

        return googleDriveStorage.fetchParentId(accessToken, videoParentsPath)
            .flatMap { folderId ->
                folderId.data?.let { parentId ->
                    googleDriveStorage.uploadFile(accessToken,
                        file,"video/mp4", parentId) } }
            .flatMap { fileId ->
                fileId.data?.let {
                    videoId = it
                    googleDriveStorage.shareFile(accessToken, it) } }
            .flatMap {
                val thumbnailParentPath = "/jalreLio Record Previews/${ownerRecord.cameraName}${getFileDate(file)}"
                googleDriveStorage.fetchParentId(accessToken, thumbnailParentPath)
            }
            .flatMap { parentId ->
                parentId.data?.let { id ->
                    googleDriveStorage.fetchThumbnail(accessToken, file, id) }}
            .flatMap {
                // fetchThumbnail emits a Pair of the thumbnail id and its shared URL.
                val thumbnailSharedId = it.data?.first
                val thumbnailSharedUrl = it.data?.second
                if (thumbnailSharedId != null && thumbnailSharedUrl != null)
                    googleDriveStorage.fetchRecord(accessToken, ownerRecord, videoId, thumbnailSharedId, thumbnailSharedUrl, recordLifetime)
                else null
            }
    }

    /**
     * Emits the direct children of path once, as a single success wrapper, then completes; a
     * SecurityException goes to onError.
     */
    override fun fetchUnloadedVideos(path: File): Flowable<DataWrapper<List<File>>> {
        return Observable.create<DataWrapper<List<File>>> {
            try {
                val files = path.listFiles()!!.toList()
                it.onNext(DataWrapper.success(files))
                it.onComplete()
            } catch (e: SecurityException) {
                it.onError(e)
            }
        }.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    override fun removeFromStorage(video: File): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> {
            try {
                showVLog("removeFromStorage: " + video.absolutePath, TAG)
                video.delete()
                // A failed first delete is tried again through the canonical path, which resolves
                // relative parts and symlinks.
                if (video.exists()) {
                    showVLog("still exists: " + video.absolutePath, TAG)
                    video.canonicalFile.delete()
                }
                // Emits true whether or not either delete removed the file.
                it.onNext(DataWrapper.success(true))
                it.onComplete()
            } catch (e: SecurityException) {
                it.onError(e)
            }
        }.toFlowable(BackpressureStrategy.BUFFER).applyIoRules()
    }

    companion object {
        const val TAG = "VideoRepositoryImpl"
    }
}
