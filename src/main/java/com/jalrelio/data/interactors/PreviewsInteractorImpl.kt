/*
 * Turns raw camera data into a preview file, uploads it under this device's uuid, saves the
 * returned id and then removes the local file, each step chained by flatMap.
 */
package com.jalrelio.data.interactors

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.PreviewsInteractor
import com.jalrelio.domain.repositories.DataRepository
import com.jalrelio.domain.repositories.PreviewsRepository
import com.jalrelio.domain.storage.local.LocalStorage
import io.reactivex.Flowable
import java.io.File

internal class PreviewsInteractorImpl(
        private val previewsRepository: PreviewsRepository,
        private val dataRepository: DataRepository,
        private val localStorage: LocalStorage.Device) : PreviewsInteractor {

    var rotation = 0

    override fun createPreview(previewData: ByteArray, previewFile: File, rotation: Int, isFrontCamera: Boolean): Flowable<DataWrapper<Boolean>> {
        // With no stored uuid, nothing is created and a single error wrapper is emitted.
        val deviceUid = localStorage.uuid ?: return Flowable.just(DataWrapper.error(Exception()))
        // Each flatMap runs once per item from the step before it. The returned stream is whatever
        // removePreview emits.
        return previewsRepository.createPreview(previewData, previewFile, rotation, isFrontCamera)
                .flatMap { createdPreview -> createdPreview.data?.let { previewsRepository.uploadPreview(it, deviceUid) } }
                .flatMap { previewId -> previewId.data?.let { dataRepository.savePreviewId(it, deviceUid) } }
                .flatMap { previewsRepository.removePreview(previewFile) }
    }
}
