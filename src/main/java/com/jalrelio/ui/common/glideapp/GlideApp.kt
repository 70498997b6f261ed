package com.jalrelio.ui.common.glideapp

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry point to Glide (what Glide's annotation processor would generate from
 * [JalrelioGlideModule]): image requests for a context.
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
