/*
 * Pairs a local file with a remote file name for an upload.
 */
package com.jalrelio.domain.models

import java.io.File

data class UploadInfo(val uploadedFile: File, val remoteFileName: String)
