/*
 * Rx helpers that run upstream work on the IO scheduler and deliver results on the Android main
 * thread. The Flowable variants also turn any error into a DataWrapper.error item instead of
 * ending the stream with onError.
 */
package com.jalrelio.data.common

import com.jalrelio.domain.common.DataWrapper
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Flowable<DataWrapper<T>>中DataWrapper的处理
 */
fun <T> Flowable<DataWrapper<T>>.applyIoRules(): Flowable<DataWrapper<T>> {
    return subscribeOn(Schedulers.io())
        .applyDataHandling()
}

/**
 * Observes on the main thread and turns errors into DataWrapper.error
 */
fun <T> Flowable<DataWrapper<T>>.applyDataHandling(): Flowable<DataWrapper<T>> {
    // onErrorReturn sits after observeOn, so the error item is emitted on the main thread and the
    // stream then completes normally.
    return observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn { DataWrapper.error(it) }
}

/**
 * Observable - data layer
 */
fun <T> Observable<T>.applyIoRules(): Observable<T> {
    // Unlike the Flowable version, errors are not wrapped here and still reach the subscriber's
    // onError.
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
