/*
 * Turns camera image bytes into a Bitmap for a given rotation. rotatePicture first measures the
 * image, then decodes it with a power-of-two sample size aimed at 1000×600. It rotates the result
 * through a Matrix, adding a half turn for some front-camera angles, and finally scales it so its
 * sides match the orientation expected for that rotation.
 */
package com.jalrelio.extentions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.exif.ExifIFD0Directory

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File

object BitmapUtils {
    fun rotatePicture(
        pictureFile: File,
        data: ByteArray,
        rotation: Int,
        isFrontCamera: Boolean
    ): Bitmap {
        val options = BitmapFactory.Options()
        // The returned Bitmap is ignored; this call matters for the outWidth and outHeight it
        // stores in options, which calculateInSampleSize reads next.
        BitmapFactory.decodeByteArray(data, 0, data.size, options)
        // Targets are 1000 wide and 600 high; a 4000×3000 capture gets 2 and decodes to about
        // 2000×1500.
        options.inSampleSize = calculateInSampleSize(options, 1000, 600)
        options.inJustDecodeBounds = false
        val image = BitmapFactory.decodeByteArray(data, 0, data.size, options)
        val rotatedBitmap = rotate(image, rotation.toFloat(), isFrontCamera)
        // For 0 or 180 the result always has width >= height: a taller bitmap is rescaled to
        // swapped dimensions, so 1500×2000 becomes 2000×1500 without turning the pixels.
        return when (rotation) {
            0, 180 -> {
                if (rotatedBitmap.width <= rotatedBitmap.height) {
                    Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        rotatedBitmap.height,
                        rotatedBitmap.width,
                        true
                    )
                } else {
                    Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        rotatedBitmap.width,
                        rotatedBitmap.height,
                        true
                    )
                }
            }
            else -> {
                // Any other rotation gives width <= height the same way, so 2000×1500 becomes
                // 1500×2000; a square keeps its size in both branches.
                if (rotatedBitmap.width >= rotatedBitmap.height) {
                    Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        rotatedBitmap.height,
                        rotatedBitmap.width,

                        true
                    )
                } else {
                    Bitmap.createScaledBitmap(
                        rotatedBitmap,
                        rotatedBitmap.width,
                        rotatedBitmap.height,
                        true
                    )
                }
            }
        }
    }

    private fun getExifInfo(imageData: ByteArray): Int {
        val metadata = ImageMetadataReader
            .readMetadata(BufferedInputStream(ByteArrayInputStream(imageData)), imageData.size.toLong())
        var exifOrientation = -1
        try {
            val exifSubIFDDirectory =
                metadata.getFirstDirectoryOfType(ExifIFD0Directory::class.java)
            if (exifSubIFDDirectory.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) {
                exifOrientation = exifSubIFDDirectory.getInt(ExifIFD0Directory.TAG_ORIENTATION)
                showVLog("Work on exifOrientation {$exifOrientation}", "log_tag")
            } else {
                showVLog("exifOrientation Not found", "log_tag")
            }
        } catch (e: Exception) {
        }
        return exifOrientation
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // One side over target is enough to enter, but the loop needs both halves above target, so
        // a 1200 wide, 500 high image keeps 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun rotate(bitmap: Bitmap, degree: Float, isFrontCamera: Boolean): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val matrix = Matrix()
        // Front-camera angles 0, 90 and 180 get an extra 180 degrees, giving 180, 270 and 360; any
        // other angle, such as 270, is applied as given.
        if(isFrontCamera){
            if(degree == 0f || degree == 180f || degree==90f) {
                matrix.postRotate(degree + 180 )
            }else{
                matrix.postRotate(degree)
            }
        }else{
            matrix.postRotate(degree)
        }
        // With filter true the output is resampled smoothly; a 90 or 270 degree turn makes the new
        // width equal the old height.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
    }

    private fun Bitmap.flip(x: Float, y: Float, cx: Float, cy: Float): Bitmap {
        val matrix = Matrix().apply { postScale(x, y, cx, cy) }
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
