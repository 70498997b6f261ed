package com.jalrelio.network

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.OkHttp3Requestor
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * Where the app's HTTP clients send their requests. Unset, the system property [PROPERTY] leaves
 * them on the hosts the code names; set to a base URL (e.g. "http://127.0.0.1:8080", a server on
 * this machine), every request keeps its path and query and goes to that scheme, host and port.
 * It is read on each request, so it may be set or cleared after the clients are built.
 */
object Hosts {
    /**
     * Only the scheme, host and port of the set URL are used; any path it has is ignored.
     */
    const val PROPERTY = "jalrelio.hosts"

    /** Adds the redirection to [builder]; the OkHttp clients of ApiClient and OkHttpInstance use it. */
    fun route(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor { chain ->
        val request = chain.request()
        // A value that does not parse gives null, so requests then keep their own hosts.
        val base = System.getProperty(PROPERTY)?.let { HttpUrl.parse(it) }
        // With the property unset the original request object goes out unchanged.
        chain.proceed(
            if (base == null) request
            else request.newBuilder().url(
                // Escaped first as java.net.URI wants it (a raw backslash in a Drive query becomes
                // %5C): a server on this machine may read requests through java.net.URI.
                (HttpUrl.get(request.url().uri()) ?: request.url()).newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()
            ).build()
        )
    }

    // One client for every Dropbox request config, with the SDK's own timeouts.
    private val dropboxHttpClient by lazy { route(OkHttp3Requestor.defaultOkHttpClientBuilder()).build() }

    /** The Dropbox SDK's request config, sending through a client that follows the setting. */
    fun dropboxConfig(clientIdentifier: String): DbxRequestConfig =
        DbxRequestConfig.newBuilder(clientIdentifier).withHttpRequestor(OkHttp3Requestor(dropboxHttpClient)).build()
}
