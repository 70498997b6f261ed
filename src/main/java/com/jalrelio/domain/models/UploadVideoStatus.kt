/*
 * Two states: some videos still need an upload check, or all are uploaded.
 */
package com.jalrelio.domain.models

enum class UploadVideoStatus {
    NEED_CHECK_UNLOAD_VIDEOS,
    ALL_VIDEOS_UPLOADED
}
