/*
 * Declares upload and sharing contracts for Google Drive and Dropbox, where each operation returns
 * a Flowable of DataWrapper. Drive calls take an access token and refer to files by id and parent
 * id. Dropbox calls take a DbxClientV2 and refer to files by path. In both, fetchRecord takes an
 * OwnerRecord, file ids, shared links and an optional lifetime, and emits a Record.
 */
package com.jalrelio.domain.storage.remote

import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record

import io.reactivex.Flowable

import java.io.File

import kotlin.Pair
import kotlin.Unit

interface CloudStorage {
    interface GoogleDriveStorage {
        companion object {
            /**
             * Standard MIME type strings for MP4 video and JPEG images; uploadFile takes such a
             * string as mediaType.
             */
            const val VIDEO_MEDIA_TYPE = "video/mp4"
            const val IMAGE_MEDIA_TYPE = "image/jpeg"
        }

        fun uploadFile(
            accessToken: String,
            file: File,
            mediaType: String,
            parentId: String
        ): Flowable<DataWrapper<String>>

        fun shareFile(accessToken: String, fileId: String): Flowable<DataWrapper<Unit>>

        fun fetchRecord(
            accessToken: String,
            ownerRecord: OwnerRecord,
            videoId: String,
            thumbId: String,
            thumbSharedLink: String,
            recordLifetime: Long?
        ): Flowable<DataWrapper<Record>>

        /**
         * Emits a String, the same type uploadFile takes as parentId.
         */
        fun fetchParentId(accessToken: String, remotePath: String): Flowable<DataWrapper<String>>

        fun fetchThumbnail(
            accessToken: String,
            video: File, parentId: String
        ): Flowable<DataWrapper<Pair<String, String>>>
    }


    interface DropboxStorage {
        fun uploadVideo(
            dbxClient: DbxClientV2,
            file: File,
            remoteFileName: String
        ): Flowable<DataWrapper<FileMetadata>>

        /**
         * Unlike the Drive shareFile, this takes a path instead of an id and emits a String rather
         * than Unit.
         */
        fun shareFile(dbxClient: DbxClientV2, filePath: String): Flowable<DataWrapper<String>>

        fun fetchThumbnail(
            dbxClient: DbxClientV2,
            videoPath: String, previewPath: String
        ): Flowable<DataWrapper<String>>

        fun fetchRecord(
            dbxClient: DbxClientV2,
            ownerRecord: OwnerRecord,
            videoId: String,
            videoSharedLink: String,
            thumbId: String,
            thumbSharedLink: String,
            recordLifetime: Long?
        ): Flowable<DataWrapper<Record>>
    }
}
