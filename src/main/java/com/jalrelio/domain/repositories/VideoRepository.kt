/*
 * Declares listing and removal of local video files, plus uploads of a local File to Dropbox or
 * Google Drive, each emitting a Record.
 */
package com.jalrelio.domain.repositories

import com.dropbox.core.v2.DbxClientV2
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.OwnerRecord
import com.jalrelio.domain.models.Record

import io.reactivex.Flowable

import java.io.File

interface VideoRepository {

    companion object {
        /**
         * Both folder paths start and end with a slash, so a file name can be appended directly.
         */
        const val ROOT_VIDEOS_FOLDER = "/jalreLio Records/"
        const val ROOT_PREVIEWS_FOLDER = "/jalreLio Record Previews/"
    }

    fun fetchUnloadedVideos(path: File): Flowable<DataWrapper<List<File>>>

    fun removeFromStorage(video: File): Flowable<DataWrapper<Boolean>>

    /**
     * The caller supplies an already built DbxClientV2, while uploadToGoogleDrive takes only an
     * access token string. recordLifetime may be null in both.
     */
    fun uploadToDropbox(ownerRecord: OwnerRecord,
                        dbxClient: DbxClientV2,
                        file: File,
                        remoteFileName: String,
                        recordLifetime: Long?): Flowable<DataWrapper<Record>>

    fun uploadToGoogleDrive(ownerRecord: OwnerRecord,
                            accessToken: String,
                            file: File,
                            remoteFileName: String,
                            recordLifetime: Long?): Flowable<DataWrapper<Record>>
}
