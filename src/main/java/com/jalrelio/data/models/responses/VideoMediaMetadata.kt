/*
 * Holds a video's height, width and duration, each possibly null.
 */
package com.jalrelio.data.models.responses

import java.io.Serializable

/**
 * Duration uses Long, so millisecond values past Int range fit.
 */
data class VideoMediaMetadata(val height: Int?,
                              val width: Int?,
                              val durationMillis: Long?): Serializable
