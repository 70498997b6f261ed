/*
 * createPreview turns raw bytes, a rotation and a front-camera flag into a File, which
 * uploadPreview sends for a device and removePreview accepts for removal.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

import java.io.File

interface PreviewsRepository {

    fun createPreview(previewData: ByteArray,
                      previewFile: File,
                      rotation: Int,
                      isFrontCamera: Boolean): Flowable<DataWrapper<File>>

    fun uploadPreview(previewFile: File, deviceUid: String): Flowable<DataWrapper<String>>

    fun removePreview(previewFile: File): Flowable<DataWrapper<Boolean>>
}
