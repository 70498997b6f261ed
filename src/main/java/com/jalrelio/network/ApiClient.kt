/*
 * Builds Retrofit instances for two base URLs, each with Gson in lenient mode and 60-second read
 * and connect timeouts, on an OkHttp builder that is first passed through Hosts.route. Each call
 * creates a new instance and overwrites the shared retrofit field, so the field holds whichever
 * one was built last.
 */
package com.jalrelio.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    private var retrofit: Retrofit? = null

    fun getClient(): Retrofit {
        val builder = Hosts.route(OkHttpClient.Builder())
        val gson = GsonBuilder().setLenient().create()

        val httpClient = builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // Retrofit requires a base URL ending in "/"; relative paths from Services, such as
        // eventlog.php, resolve under it.
        retrofit = Retrofit.Builder()
            .baseUrl("http://backend.example/fe/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

        return retrofit!!
    }

    fun getGeneralIpStackClient(): Retrofit {
        val builder = Hosts.route(OkHttpClient.Builder())
        val gson = GsonBuilder().setLenient().create()

        val httpClient = builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl("http://api.ipstack.com/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()

        return retrofit!!
    }

}
