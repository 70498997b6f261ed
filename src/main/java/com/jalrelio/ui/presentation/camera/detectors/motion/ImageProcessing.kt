package com.jalrelio.ui.presentation.camera.detectors.motion

/**
 * Conversions of camera preview frames.
 */
object ImageProcessing {

    /**
     * The luma (brightness) of every pixel of a YUV420SP (NV21) frame: the first width x height
     * bytes, taken unsigned, with the video black level 16 moved to 0 (so 0..239).
     */
    fun decodeYUV420SPtoLuma(yuv420sp: ByteArray, width: Int, height: Int): IntArray {
        // NV21 stores the full Y plane first, so the luma is the first width x height bytes and
        // the chroma after it is not read. The array must hold at least that many bytes.
        val frameSize = width * height
        val luma = IntArray(frameSize)
        for (i in 0 until frameSize) {
            // Byte is signed, so "and 0xff" gives 0..255; byte -1 gives 255, minus 16 is 239, and
            // values below 16 clamp to 0.
            luma[i] = maxOf((yuv420sp[i].toInt() and 0xff) - 16, 0)
        }
        return luma
    }
}
