/*
 * Declares building a preview file from raw bytes, a rotation and a front-camera flag, with the
 * outcome streamed reactively.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

import java.io.File

interface PreviewsInteractor {

    fun createPreview(previewData: ByteArray, previewFile: File, rotation: Int, isFrontCamera: Boolean): Flowable<DataWrapper<Boolean>>

}
