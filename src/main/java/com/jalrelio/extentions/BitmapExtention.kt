/*
 * Saves a Bitmap as a quality-100 JPEG in the cache directory, named by the current time in
 * milliseconds.
 */
package com.jalrelio.extentions

import android.content.Context
import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.util.Date

fun Bitmap.convertToJpgFile(context: Context): File {
    val jpgImage = File(context.cacheDir,
        Date().time.toString() + ".jpg")
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(jpgImage)
        compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
    } catch (ex: Exception) {
        // Errors are only printed, so the File is returned even when writing failed.
        ex.printStackTrace()
    } finally {
        fos?.close()
    }
    return jpgImage
}
