/*
 * Declares video uploading as Flowable streams of UploadVideoStatus wrapped in DataWrapper, either
 * for a single video described by UploadInfo or by checking a path with
 * checkAndUploadUnloadedVideos.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.UploadInfo
import com.jalrelio.domain.models.UploadVideoStatus

import io.reactivex.Flowable

import java.io.File

interface VideoUploadInteractor {

    fun checkAndUploadUnloadedVideos(path: File, deviceName: String): Flowable<DataWrapper<UploadVideoStatus>>

    fun uploadVideo(deviceName: String, uploadInfo: UploadInfo): Flowable<DataWrapper<UploadVideoStatus>>
}
