/*
 * Declares country listing, search by query and lookup by ISO code, each as a Flowable of
 * DataWrapper, plus clearCountriesCache to drop cached data.
 */
package com.jalrelio.domain.repositories

import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Country

import io.reactivex.Flowable

interface CountriesRepository {

    fun fetchCounties(): Flowable<DataWrapper<List<Country>>>

    fun findCountry(query: String): Flowable<DataWrapper<List<Country>>>

    fun getCountryByIso(iso: String): Flowable<DataWrapper<Country>>

    fun clearCountriesCache()
}
