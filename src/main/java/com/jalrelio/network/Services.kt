/*
 * Declares the Retrofit endpoints: eventLog posts an EventLogRequest as a JSON body to
 * eventlog.php, and checkCountryCodeByIP sends a GET to check with its access_key fixed in the
 * annotation. Both resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.jalrelio.network

import com.jalrelio.data.models.requests.EventLogRequest
import com.jalrelio.data.models.responses.EventLogResponse
import com.jalrelio.data.models.responses.IpStackResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface Services {

    @Headers("Content-Type: application/json")
    @POST("eventlog.php")
    fun eventLog(@Body request: EventLogRequest) : Call<EventLogResponse>

    @Headers("Content-Type: application/json")
    @GET("check?access_key=YOUR_IPSTACK_ACCESS_KEY")
    fun checkCountryCodeByIP(): Call<IpStackResponse>
}
