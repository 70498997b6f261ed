/*
 * Turns raw camera bytes into a JPEG preview file, uploads that file to Firebase Storage under a
 * per-device folder, and deletes local preview files. All three operations are built as
 * Observables, converted to Flowables with buffered backpressure and passed through applyIoRules.
 * Uploading stores the new preview's id in device preferences, so the next successful upload can
 * delete the earlier remote copy.
 */
package com.jalrelio.data.repositories

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import com.google.firebase.storage.FirebaseStorage
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.repositories.PreviewsRepository
import com.jalrelio.domain.storage.local.LocalStorage
import com.jalrelio.extentions.BitmapUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

class PreviewsRepositoryImpl(private val devicePrefs: LocalStorage.Device) : PreviewsRepository {

    override fun createPreview(previewData: ByteArray, previewFile: File, rotation: Int, isFrontCamera: Boolean): Flowable<DataWrapper<File>> {
        return Observable.create<DataWrapper<File>> {
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(previewFile)

                val bitmap: Bitmap = BitmapUtils.rotatePicture(previewFile, previewData, rotation, isFrontCamera)
                // Target size equals the source size, so dimensions stay the same.
                // OPTIONS_RECYCLE_INPUT lets ThumbnailUtils recycle the rotated bitmap, so it must
                // not be used after this call.
                val smallBitmap: Bitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.width, bitmap.height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                // Quality 100 is the top of the JPEG range (0 to 100), written straight into the
                // stream opened above.
                smallBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            } catch (e: Exception) {
                it.onError(e)
            } finally {
                stream?.close()
            }

            it.onNext(DataWrapper.success(previewFile))
            it.onComplete()
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    override fun uploadPreview(previewFile: File, deviceUid: String): Flowable<DataWrapper<String>> {
        return Observable.create<DataWrapper<String>> { emitter ->
            val storage = FirebaseStorage.getInstance()
            val storageRef = storage.reference
            // A fresh random id per upload gives each preview its own object path,
            // previews/<deviceUid>/<uuid>.jpg.
            val uuid = UUID.randomUUID().toString()
            val uploader = storageRef.child("previews/$deviceUid/$uuid.jpg")

            val task = uploader.putStream(FileInputStream(previewFile))
            task.addOnFailureListener { exception ->
                emitter.onError(exception)
            }.addOnSuccessListener {
                // Drop the previously uploaded preview before remembering the new one
                if (!devicePrefs.previewUuid.isNullOrBlank()) {
                    // The path is rebuilt from the stored id in the same form used at upload time.
                    // The deletion is not awaited.
                    storageRef.child("previews/$deviceUid/${devicePrefs.previewUuid}.jpg")
                            .delete()
                            .addOnSuccessListener { }
                }
                // The id is stored only after the upload succeeds, so it names an object that was
                // written.
                devicePrefs.previewUuid = uuid

                emitter.onNext(DataWrapper.success(uuid))
                emitter.onComplete()
            }
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }

    override fun removePreview(previewFile: File): Flowable<DataWrapper<Boolean>> {
        return Observable.create<DataWrapper<Boolean>> {
            // The result of delete is not used, so the emitted value is true whatever it returned.
            previewFile.delete()
            it.onNext(DataWrapper.success(true))
            it.onComplete()
        }
                .toFlowable(BackpressureStrategy.BUFFER)
                .applyIoRules()
    }
}
