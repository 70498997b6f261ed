/*
 * Turns repository calls about a user's cloud storage accounts into Flowable streams of
 * DataWrapper states for the domain layer. The fetch-settings and write methods wrap repository
 * streams in Observable.create, emit loading first, then success or the repository's error, and
 * convert to a buffered Flowable. Fetching merges the user's stored clouds with the static list
 * from CloudsRepository. Saving or removing an account also calls activateCloud as a separate
 * subscription that nothing waits on.
 */
package com.jalrelio.data.interactors

import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.interactors.CloudsInteractor
import com.jalrelio.domain.models.Cloud
import com.jalrelio.domain.models.CloudType
import com.jalrelio.domain.repositories.CloudsRepository
import com.jalrelio.domain.repositories.DataRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class CloudsInteractorImpl(
    private val cloudsRepository: CloudsRepository,
    private val dataRepository: DataRepository
) : CloudsInteractor {

    override fun fetchCloudsSettings(
        userUid: String,
        isSingleFetch: Boolean
    ): Flowable<DataWrapper<List<Cloud>>> {

        // Emits loading first, then one success per snapshot from fetchClouds; the inner
        // subscription is tied to the emitter and forwards its errors.
        return Observable.create<DataWrapper<List<Cloud>>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            emitter.setDisposable(dataRepository.fetchClouds(
                userUid,
                isSingleFetch
            ).doOnNext {

                //first, we get the clouds from our provider
                val staticCloudsInfo = cloudsRepository
                    .fetchCloudsInfo()
                    .toMutableList()

                val cloudsFromDataSnapshot = it.data

                //no stored clouds: just return the static clouds list
                if (cloudsFromDataSnapshot == null) {
                    emitter.onNext(DataWrapper.success(staticCloudsInfo))
                } else {
                    //otherwise, we will merge the info of static & dynamic
                    val newListClouds = ArrayList<Cloud>()
                    val temp = ArrayList<Cloud>()

                    // Collects each static cloud whose name matches any stored cloud. The contains
                    // check keeps an equal static entry from being added twice.
                    for (static in staticCloudsInfo) {
                        for (dynamic in cloudsFromDataSnapshot) {
                            if (static.name == dynamic.name && !temp.contains(static)) {
                                temp.add(static)
                                break
                            }
                        }
                    }

                    // Stored clouds take the place of static ones with the same name. Example:
                    // static [A, B, C] and stored [B] give temp [B] and static [A, C], then [B, A,
                    // C], which sorts to [A, B, C] with B taken from the stored data.
                    staticCloudsInfo.removeAll(temp)
                    newListClouds.addAll(cloudsFromDataSnapshot)
                    newListClouds.addAll(staticCloudsInfo)

                    //finally return the merged information
                    emitter.onNext(DataWrapper.success(newListClouds.sortedBy { it.name }))

                    // In single-fetch mode the stream ends after the first merged list. Otherwise
                    // each later snapshot produces another emission.
                    if (isSingleFetch) {
                        emitter.onComplete()
                    }
                }
            }.subscribe({}, { emitter.tryOnError(it) }))
        }.toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    override fun saveCloudAccount(
        userUid: String,
        cloud: Cloud
    ): Flowable<DataWrapper<Boolean>> {

        return Observable.create<DataWrapper<Boolean>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            // doOnNext runs before the success callback, so activation is subscribed first but not
            // awaited. Its result and errors never reach this emitter.
            dataRepository.saveCloud(userUid, cloud).doOnNext {
                dataRepository.activateCloud(userUid, cloud.cloudType.type).subscribe()
            }.subscribe({
                emitter.onNext(DataWrapper.success(true))
                emitter.onComplete()
            }, { emitter.tryOnError(it) })
        }.toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }


    override fun removeCloudAccount(
        userUid: String, cloud: Cloud, isOnlyCloud: Boolean
    ): Flowable<DataWrapper<Boolean>> {

        return Observable.create<DataWrapper<Boolean>> { emitter ->
            emitter.onNext(DataWrapper.loading())
            dataRepository.removeClouds(
                userUid,
                cloud.cloudType, isOnlyCloud
            ).doOnNext {
                if (!isOnlyCloud) {
                    val cloudToBeActivated =
                        if (cloud.cloudType == CloudType.DROPBOX) CloudType.GOOGLE_DRIVE.type else CloudType.DROPBOX.type
                    dataRepository.activateCloud(userUid, cloudToBeActivated).subscribe()
                }
            }.subscribe({
                emitter.onNext(DataWrapper.success(true))
                emitter.onComplete()
            }, { emitter.tryOnError(it) })
        }.toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    /**
     * Emits no loading state. Data that is null or has no active entry yields false.
     */
    override fun hasActiveCloud(userUid: String): Flowable<DataWrapper<Boolean>> {

        return dataRepository.fetchClouds(
            userUid,
            true
        )
            .flatMap {

                val isActive = it.data?.firstOrNull { cloudSettings ->
                    cloudSettings.isActive
                } != null

                Flowable.just(DataWrapper.success(isActive))
            }
    }
}
