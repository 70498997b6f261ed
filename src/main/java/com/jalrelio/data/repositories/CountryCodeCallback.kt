package com.jalrelio.data.repositories

import com.jalrelio.data.models.responses.IpStackResponse
import com.jalrelio.domain.common.DataWrapper

import io.reactivex.ObservableEmitter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges a Retrofit callback into an emitter, emitting the country code once.
 */
internal class CountryCodeCallback(
    private val emitter: ObservableEmitter<DataWrapper<String>>
) : Callback<IpStackResponse> {

    override fun onResponse(call: Call<IpStackResponse>?, response: Response<IpStackResponse>?) {
        // A null response emits nothing and leaves the emitter open; an unsuccessful one signals an error.
        response?.apply {
            if (isSuccessful) {
                try {
                    // A missing body or country code throws here and is only printed, so the
                    // emitter stays open.
                    emitter.onNext(DataWrapper.success(body()?.country_code!!))
                    emitter.onComplete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                emitter.tryOnError(RuntimeException("HTTP " + code()))
            }
        }
    }

    // Failures are passed on to the emitter as an error.
    override fun onFailure(call: Call<IpStackResponse>?, t: Throwable?) {
        emitter.tryOnError(t ?: RuntimeException("Country code request failed"))
    }
}
