/*
 * Declares freeing space in a directory, with the outcome reported as a Flowable of DataWrapper.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper

import io.reactivex.Flowable

import java.io.File

interface FileStorageInteractor {

    fun releaseStorageSpace(dir: File, necessaryMemory: Int): Flowable<DataWrapper<Boolean>>
}
