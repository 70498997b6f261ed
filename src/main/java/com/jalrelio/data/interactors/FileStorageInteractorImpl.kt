/*
 * Frees space in a directory by deleting its files in listing order until their combined length
 * passes the requested amount, then emits success(true) and completes.
 */
package com.jalrelio.data.interactors

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.FileStorageInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import java.io.File

internal class FileStorageInteractorImpl : FileStorageInteractor {

    override fun releaseStorageSpace(dir: File, necessaryMemory: Int): Flowable<DataWrapper<Boolean>> =
            Observable.create<DataWrapper<Boolean>> {
                val filesToDelete = mutableListOf<File>()
                var currentFolderMemory = 0L
                // Collect files until their total size exceeds the required amount
                for (file in dir.listFiles()!!) {
                    currentFolderMemory += file.length()
                    filesToDelete.add(file)
                    if (currentFolderMemory > necessaryMemory) break
                }
                for (file in filesToDelete) {
                    file.delete()
                }
                it.onNext(DataWrapper.success(true))
                it.onComplete()
            }.toFlowable(BackpressureStrategy.BUFFER)
                    .applyIoRules()
}
