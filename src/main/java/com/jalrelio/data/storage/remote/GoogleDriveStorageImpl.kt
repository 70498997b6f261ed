/*
 * Stores recorded videos and their thumbnails in Google Drive through its REST API, wrapping
 * blocking OkHttp calls in Rx streams that applyIoRules schedules. A slash-separated remote path
 * is first resolved to a folder id by walking its segments and finding or creating each folder;
 * files are then uploaded into that parent with multipart metadata. For a video, fetchThumbnail
 * renders a frame to JPEG, uploads and shares it and reads back its download link, and fetchRecord
 * combines the video's Drive metadata with that thumbnail into a Record. Every request carries the
 * caller's access token as a Bearer header, and the class keeps no mutable fields between calls.
 */
package com.jalrelio.data.storage.remote

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore

import com.google.gson.Gson
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.data.models.requests.MetadataGoogleDriveRequest
import com.jalrelio.data.models.requests.ShareDriveRequest
import com.jalrelio.data.models.responses.MetadataGoogleDriveResponse
import com.jalrelio.data.models.responses.SearchFilesResponse
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record
import com.jalrelio.domain.storage.remote.CloudStorage
import com.jalrelio.extentions.convertToJpgFile

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Context is used only to write the thumbnail bitmap out as a JPEG file; Gson builds request
 * bodies and parses every response.
 */
internal class GoogleDriveStorageImpl(
    private val gson: Gson,
    private val okHttpClient: OkHttpClient,
    private val context: Context
) : CloudStorage.GoogleDriveStorage {

    override fun fetchParentId(accessToken: String, remotePath: String): Flowable<DataWrapper<String>> {
        // Every lookup and creation inside runs as a blocking call within this one emission, so
        // the folder walk happens on whatever thread applyIoRules subscribes on.
        val observable = Observable.create<DataWrapper<String>> { emitter ->
            val folders = remotePath.split("/").filter { it != "" }
            // Walks down from the Drive root. For "/app//clips/", the split gives ["", "app", "",
            // "clips", ""], which filters to ["app", "clips"], so "app" is resolved under root and
            // "clips" under the id found or created for "app". An empty path emits "root" itself.
            var folderId = "root"
            folders.forEach { folderName ->
                folderId = searchFolder(accessToken, folderName, folderId) ?: createFolder(accessToken, folderName, folderId)
            }

            emitter.onNext(DataWrapper.success(folderId))
            emitter.onComplete()
        }.toFlowable(BackpressureStrategy.BUFFER)
        return observable.applyIoRules()
    }

    /**
     * Returns the new file's Drive id, which callers then pass to shareFile or fetchRecord.
     */
    override fun uploadFile(accessToken: String, file: File, mediaType: String, parentId: String): Flowable<DataWrapper<String>> {
        val observable = Observable.create<DataWrapper<String>> { emitter ->
            val metadata = MetadataGoogleDriveRequest(
                mimeType = mediaType,
                name = file.name,
                originalFilename = file.name,
                parents = listOf(parentId)
            )
            val metadataBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), gson.toJson(metadata))
            val requestBody = RequestBody.create(MediaType.parse(mediaType), file)
            // Drive's multipart upload reads the first part as JSON metadata, naming the parent
            // folder, and the second as the file content, so the parts are added in that order.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(
                    Headers.of(CONTENT_DISPOSITION_KEY, "form-data; name=\"metadata\""),
                    metadataBody
                )
                .addFormDataPart("file", file.name, requestBody)
                .build()
            val request = Request.Builder()
                .url(UPLOAD_URL)
                .addHeader(CONTENT_TYPE_KEY, "multipart/related")
                .addHeader(CONTENT_LENGTH_KEY, file.length().toString())
                .addHeader(AUTHORIZATION_KEY, "Bearer $accessToken")
                .post(body)
                .build()
            val response = okHttpClient.newCall(request).execute()
            val uploadResponse = gson.fromJson(response.body()?.string(), MetadataGoogleDriveResponse::class.java)
            // A response without an id, such as an error body, is turned into an error instead of
            // a success.
            uploadResponse.id?.run { emitter.onNext(DataWrapper.success(this)) }
                ?: emitter.onError(Exception())
            emitter.onComplete()
        }.toFlowable(BackpressureStrategy.BUFFER)
        return observable.applyIoRules()
    }

    /**
     * Posts a permission built from ShareDriveRequest's defaults to the file's permissions
     * endpoint. Unit is emitted once the call returns; the response body is not read.
     */
    override fun shareFile(accessToken: String, fileId: String): Flowable<DataWrapper<Unit>> {
        val observable = Observable.create<DataWrapper<Unit>> { emitter ->
            val body = RequestBody.create(
                MediaType.parse(JSON_MEDIA_TYPE),
                gson.toJson(
                    ShareDriveRequest()
                )
            )
            val request = Request.Builder()
                .url("$FILES_URL/$fileId$SHARE_URL")
                .header(AUTHORIZATION_KEY, "Bearer $accessToken")
                .header(CONTENT_TYPE_KEY, JSON_MEDIA_TYPE)
                .post(body)
                .build()
            okHttpClient.newCall(request).execute()
            emitter.onNext(DataWrapper.success(Unit))
            emitter.onComplete()
        }.toFlowable(BackpressureStrategy.BUFFER)
        return observable.applyIoRules()
    }

    override fun fetchThumbnail(accessToken: String, video: File, parentId: String): Flowable<DataWrapper<Pair<String, String>>> {
        // Later steps only receive the previous step's result, so the uploaded thumbnail's id is
        // kept here for the metadata lookup and for the final pair.
        var thumbId = ""
        return Observable.create<DataWrapper<File>> { emitter ->
            val thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(video.absolutePath, MediaStore.Video.Thumbnails.MINI_KIND)
            val thumbFile = thumbnailBitmap!!.convertToJpgFile(context)
            emitter.onNext(DataWrapper.success(thumbFile))
            emitter.onComplete()
        }
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMap { uploadFile(accessToken, it.data ?: return@flatMap null, "image/jpeg", parentId) }
            .flatMap { id -> id.data?.let { thumbId = it; shareFile(accessToken, it) } }
            .flatMap { fetchMetadata(accessToken, thumbId) }
            .flatMap {
                // A pair of thumbnail id and public download link is emitted only when Drive
                // returned a webContentLink.
                if (it.data != null && it.data?.webContentLink != null) {
                    Flowable.just(DataWrapper.success(Pair(thumbId, it.data!!.webContentLink!!)))
                } else
                    null
            }
    }

    /**
     * Opens the remote URL with no extra headers and returns the duration in milliseconds, as the
     * retriever reports it. For example, a value of "95300" returns 95300, which fetchRecord turns
     * into 95 seconds.
     */
    private fun getDuration(url: String): Long {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(url, HashMap<String, String>())
        val time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = time!!.toLong()
        mmr.release()
        return duration
    }

    override fun fetchRecord(
        accessToken: String,
        ownerRecord: OwnerRecord,
        videoId: String,
        thumbId: String,
        thumbSharedLink: String,
        recordLifetime: Long?
    ): Flowable<DataWrapper<Record>> {
        // Reads the video's metadata once and builds a single Record from it; without a
        // webContentLink no Record is produced.
        return fetchMetadata(accessToken, videoId).flatMap {
            val contentLink = it.data?.webContentLink ?: return@flatMap null
            val createdAt = it.data?.createdTime
            // Drive may omit videoMediaMetadata, for example before processing finishes, in which
            // case the length is read from the file itself over the network. Stored in whole
            // seconds, as the Dropbox records are.
            val duration = (it.data?.videoMediaMetadata?.durationMillis ?: getDuration(contentLink)) / 1000
            val deletedAt =
                if (recordLifetime != null && createdAt != null)
                    // Creation time is converted to seconds and the lifetime is added to it. For
                    // example, a createdTime of 1,700,000,000,000 ms with a lifetime of 86,400
                    // gives 1,700,086,400. When either value is missing, deletedAt stays null.
                    recordLifetime + TimeUnit.MILLISECONDS.toSeconds(createdAt.time)
                else
                    null
            // Creation time is passed in milliseconds, defaulting to 0 when Drive omits it, while
            // duration and deletedAt are in seconds.
            val record = Record(
                "",
                ownerRecord,
                duration,
                thumbSharedLink,
                createdAt?.time ?: 0,
                contentLink,
                CloudType.GOOGLE_DRIVE,
                videoId,
                thumbId,
                deletedAt
            )
            Flowable.just(DataWrapper.success(record))
        }
    }

    /**
     * Asks only for id, createdTime, videoMediaMetadata and webContentLink, which are the fields
     * fetchThumbnail and fetchRecord read.
     */
    private fun fetchMetadata(accessToken: String, fileId: String): Flowable<DataWrapper<MetadataGoogleDriveResponse>> {
        val observable = Observable.create<DataWrapper<MetadataGoogleDriveResponse>> { emitter ->
            val request = Request.Builder()
                .url("$FILES_URL/$fileId$GET_METADATA_URL")
                .header(AUTHORIZATION_KEY, "Bearer $accessToken")
                .build()
            val metadata = gson.fromJson(okHttpClient.newCall(request).execute().body()?.string(), MetadataGoogleDriveResponse::class.java)
            emitter.onNext(DataWrapper.success(metadata))
            emitter.onComplete()
        }.toFlowable(BackpressureStrategy.BUFFER)
        return observable.applyIoRules()
    }

    /**
     * Returns the id of a non-trashed folder with this exact name directly under parentId, or null
     * when none exists, so that fetchParentId creates one instead.
     */
    private fun searchFolder(accessToken: String, folderName: String, parentId: String): String? {
        // Escape backslashes and quotes so the name stays a literal inside the Drive query
        val escapedName = folderName.replace("\\", "\\\\").replace("'", "\\'")
        val query = "?q=mimeType='$FOLDER_MEDIA_TYPE' and name='$escapedName' and '$parentId' in parents and trashed=false"
        val request = Request.Builder()
            .url("$FILES_URL$query")
            .header(AUTHORIZATION_KEY, "Bearer $accessToken")
            .build()
        // If several folders share the name, the first one Drive lists is used.
        return gson.fromJson(okHttpClient.newCall(request).execute().body()?.string(), SearchFilesResponse::class.java).files?.firstOrNull()?.id
    }

    /**
     * Creates the folder with a metadata-only POST; fields=id,parents limits the reply to what is
     * needed here.
     */
    private fun createFolder(accessToken: String, name: String, parentId: String): String {
        val metadata = MetadataGoogleDriveRequest(
            FOLDER_MEDIA_TYPE,
            name,
            name,
            parents = listOf(parentId)
        )
        val metadataBody =
            RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), gson.toJson(metadata))
        val request = Request.Builder()
            .url("$FILES_URL$CREATE_FOLDER_METADATA")
            .addHeader(AUTHORIZATION_KEY, "Bearer $accessToken")
            .post(metadataBody)
            .build()
        val metadataResponse =
            gson.fromJson(okHttpClient.newCall(request).execute().body()?.string(), MetadataGoogleDriveResponse::class.java)
        // Without an id in the reply, the walk falls back to "root", so any later path segments
        // are resolved under the Drive root.
        return metadataResponse?.id ?: "root"
    }

    /**
     * Endpoint pieces are joined by string concatenation, for example FILES_URL + "/" + id +
     * GET_METADATA_URL for one file's metadata.
     */
    private companion object {
        const val UPLOAD_URL = "https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart"
        const val FILES_URL = "https://www.googleapis.com/drive/v3/files"
        const val CREATE_FOLDER_METADATA = "?fields=id,parents"
        const val GET_METADATA_URL = "?fields=id,createdTime,videoMediaMetadata,webContentLink"
        const val SHARE_URL = "/permissions"
        const val JSON_MEDIA_TYPE = "application/json"
        const val FOLDER_MEDIA_TYPE = "application/vnd.google-apps.folder"

        const val CONTENT_DISPOSITION_KEY = "Content-Disposition"
        const val CONTENT_TYPE_KEY = "Content-Type"
        const val CONTENT_LENGTH_KEY = "Content-Length"
        const val AUTHORIZATION_KEY = "Authorization"
    }
}
