package com.jalrelio.ui.common.glideapp

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/** The app's Glide configuration; Glide modules are not declared in the manifest. */
@GlideModule
class JalrelioGlideModule : AppGlideModule() {

    /**
     * Returning false skips scanning the manifest for modules when Glide starts.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
