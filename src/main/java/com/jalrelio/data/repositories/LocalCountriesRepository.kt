/*
 * Loads the dial-code country list from a bundled raw JSON resource, sorts it by name and keeps it
 * in memory. fetchCounties emits a loading state and then a success wrapper through applyIoRules,
 * and fills countriesCache along the way. findCountry filters only that cache, so it yields an
 * empty list until a fetch has succeeded. getCountryByIso subscribes to fetchCounties and forwards
 * the entry that matches. clearCountriesCache resets the state, so the next fetch reads the
 * resource again.
 */
package com.jalrelio.data.repositories

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.jalrelio.R
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.domain.common.DataWrapper
import com.jalrelio.domain.models.Country
import com.jalrelio.domain.repositories.CountriesRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class LocalCountriesRepository(
    private val context: Context,
    private val gson: Gson
) : CountriesRepository {

    /**
     * Null means the list is not loaded; the field is assigned only after a successful parse.
     */
    private var countriesCache: DataWrapper<List<Country>>? = null

    @SuppressLint("CheckResult")
    override fun fetchCounties(): Flowable<DataWrapper<List<Country>>> {
        // Serve the cached list without re-reading the raw resource
        if (countriesCache != null)
            // The cached path emits the success wrapper alone, with no loading state, and skips
            // applyIoRules.
            return Flowable.fromCallable { countriesCache }
        val onSubscribe = ObservableOnSubscribe<DataWrapper<List<Country>>> { emitter ->
            try {
                // Loading goes out first so that subscribers can show progress while the resource
                // is read.
                emitter.onNext(DataWrapper.loading())
                val countriesJson = context.resources
                    .openRawResource(R.raw.dial_code_countries)
                    .bufferedReader().use {
                        it.readText()
                    }
                // Entries are sorted by name, and sortedBy places null names first; for example,
                // "Zambia" and "Albania" become Albania, Zambia.
                val result = gson.fromJson(countriesJson, Array<Country>::class.java).sortedBy { it.name }
                val wrapper = DataWrapper.success(result)
                // The cache is filled before success is emitted, so a subscriber reacting to it
                // can already use findCountry.
                countriesCache = wrapper
                emitter.onNext(wrapper)
                emitter.onComplete()
            } catch (e: Exception) {
                // Skipping onError on a disposed emitter keeps RxJava from rerouting the error to
                // its global handler.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }

        return Observable
            .create(onSubscribe)
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    @SuppressLint("CheckResult")
    override fun findCountry(query: String): Flowable<DataWrapper<List<Country>>> {
        val onSubscribe = ObservableOnSubscribe<DataWrapper<List<Country>>> { emitter ->
            val data = countriesCache?.data?.filter {
                // Case-insensitive prefix match that drops countries with a null name; for
                // example, "ge" matches Germany but not Algeria.
                it.name?.uppercase()?.startsWith(query.uppercase()) ?: false
            } ?: emptyList()
            // Emits a single success wrapper; without a cache the list is empty.
            emitter.onNext(DataWrapper.success(data))
        }

        return Observable
            .create(onSubscribe)
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules()
    }

    @SuppressLint("CheckResult")
    override fun getCountryByIso(iso: String): Flowable<DataWrapper<Country>> {
        // A nullable Country is used so that an ISO with no match can still be emitted as success.
        val onSubscribe = ObservableOnSubscribe<DataWrapper<Country?>> { emitter ->
            fetchCounties()
                .subscribe({ dataWrapper ->
                    if (dataWrapper.isLoading) {
                        // Loading is passed through, and the callback returns to wait for the next
                        // emission.
                        emitter.onNext(DataWrapper.loading())
                        return@subscribe
                    } else {
                        // The ISO must match exactly, with case counting; if no country matches,
                        // the result is success with null data.
                        val item = dataWrapper.data?.firstOrNull { it.iso == iso }
                        emitter.onNext(DataWrapper.success(item))
                        emitter.onComplete()
                    }
                }, { exception ->
                    emitter.onError(exception)
                })
        }

        // The cast drops the nullability of Country, so data can still be null at runtime.
        return Observable
            .create(onSubscribe)
            .toFlowable(BackpressureStrategy.BUFFER)
            .applyIoRules() as Flowable<DataWrapper<Country>>
    }

    override fun clearCountriesCache() {
        countriesCache = null
    }
}
