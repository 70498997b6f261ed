/*
 * Builds one shared OkHttpClient on first access, passing the builder through Hosts.route before
 * build.
 */
package com.jalrelio.data.common

import com.jalrelio.network.Hosts
import okhttp3.OkHttpClient

class OkHttpInstance {
    companion object {
        val get: OkHttpClient by lazy { Hosts.route(OkHttpClient.Builder()).build() }
    }
}
