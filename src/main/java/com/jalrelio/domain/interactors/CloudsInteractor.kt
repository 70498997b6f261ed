/*
 * Declares the per-user operations on cloud accounts: fetching settings, saving, removing and
 * checking for an active one. Each returns a Flowable of DataWrapper, so callers observe loading,
 * success and error states.
 */
package com.jalrelio.domain.interactors

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Cloud

import io.reactivex.Flowable

interface CloudsInteractor {

    fun fetchCloudsSettings(userUid: String, isSingleFetch: Boolean): Flowable<DataWrapper<List<Cloud>>>

    fun saveCloudAccount(userUid: String, cloud: Cloud): Flowable<DataWrapper<Boolean>>

    fun removeCloudAccount(userUid: String, cloud: Cloud, isOnlyCloud: Boolean): Flowable<DataWrapper<Boolean>>

    fun hasActiveCloud(userUid: String): Flowable<DataWrapper<Boolean>>
}
