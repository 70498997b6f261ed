/*
 * Describes one event record for Gson, and each SerializedName maps a camelCase property to its
 * snake_case JSON key.
 */
package com.jalrelio.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled in field by field. By default Gson leaves null fields out of its output.
 */
data class EventData(
    @SerializedName("app_id")
    @Expose
    var appId: String? = null,

    @SerializedName("platform")
    @Expose
    var platform: String? = null,

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null,

    @SerializedName("app_version")
    @Expose
    var appVersion: String? = null,

    @SerializedName("event_name")
    @Expose
    var eventName: String? = null,

    @SerializedName("os_version")
    @Expose
    var osVersion:String? = null,

    @SerializedName("device_model")
    @Expose
    var deviceModel: String? = null,

    @SerializedName("language")
    @Expose
    var language: String? = null,

    @SerializedName("country")
    @Expose
    var country: String? = null,

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null,
)
