package com.jalrelio.data.models.responses

import java.io.Serializable

/**
 * The part of the ipstack look-up the app reads: the ISO code of the caller's country.
 */
data class IpStackResponse(val country_code: String?): Serializable
