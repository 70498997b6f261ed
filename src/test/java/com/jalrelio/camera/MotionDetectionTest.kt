/*
 * Builds synthetic NV21 frames, a flat grey luma plane with an optional bright square, followed by
 * neutral chroma bytes of 128. It runs each frame through ImageProcessing.decodeYUV420SPtoLuma and
 * then AggregateLumaMotionDetection.detect. A single detection object is fed frames in sequence,
 * and the assertions show that each frame is compared with the one before it. That reference is
 * replaced, without reporting motion, on the first frame, on a change of frame size, and after
 * resetPrevious.
 */
package com.jalrelio.camera

import com.jalrelio.AppTest
import com.jalrelio.domain.models.MotionDetectionLevel
import com.jalrelio.ui.presentation.camera.detectors.motion.AggregateLumaMotionDetection
import com.jalrelio.ui.presentation.camera.detectors.motion.ImageProcessing
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The motion rules on camera frames (NV21: luma plane, then interleaved chroma), as MotionDetector feeds them. */
class MotionDetectionTest : AppTest() {
    /**
     * At 40 × 30 the luma plane is 1,200 bytes, and the whole NV21 frame is 1,200 × 3 / 2 = 1,800.
     */
    private val width = 40
    private val height = 30

    /** A grey room (luma [background]) with a [size]-pixel square of luma [thing] at [x],[y]. */
    private fun frame(background: Int = 100, thing: Int = background, x: Int = 0, y: Int = 0, size: Int = 8,
                      w: Int = width, h: Int = height) =
        ByteArray(w * h * 3 / 2) { i ->
            val inSquare = i < w * h && i % w in x until x + size && i / w in y until y + size
            (if (i >= w * h) 128 else if (inSquare) thing else background).toByte()
        }

    /**
     * Decodes and detects with the same width and height; a frame of another size must pass its
     * own dimensions to both calls.
     */
    private fun AggregateLumaMotionDetection.sees(frame: ByteArray, w: Int = width, h: Int = height) =
        detect(ImageProcessing.decodeYUV420SPtoLuma(frame, w, h), w, h)

    @Test
    fun lumaIsTheUnsignedBrightnessAboveTheBlackLevelOfTheFirstPlane() {
        // This is a 2×2 frame: its first four bytes are the luma plane and the last two are
        // chroma, which the decoder leaves out.
        val nv21 = byteArrayOf(16, 0, 0xff.toByte(), 116.toByte(), 50, 60)
        // Traced values: 16−16 = 0; 0 gives 0, not a negative; 0xff read unsigned is 255−16 = 239;
        // 116−16 = 100.
        assertArrayEquals(intArrayOf(0, 0, 239, 100), ImageProcessing.decodeYUV420SPtoLuma(nv21, 2, 2))
    }

    @Test
    fun aStillSceneIsNoMotionAndSomethingMovingIs() {
        val detection = AggregateLumaMotionDetection()
        // The first frame only becomes the reference, so even the bright square reports nothing.
        assertFalse(detection.sees(frame(thing = 220, x = 2, y = 2)))
        // An identical second frame has no change from the reference.
        assertFalse(detection.sees(frame(thing = 220, x = 2, y = 2)))
        // The square of luma 220 moves from (2,2) to (24,14) with no overlap, so two regions
        // change by 120 against the background of 100.
        assertTrue(detection.sees(frame(thing = 220, x = 24, y = 14)))
    }

    @Test
    fun theLeniencyDecidesHowBigAChangeCounts() {
        val detection = AggregateLumaMotionDetection()
        // A uniform grey frame of 100 becomes the reference.
        detection.sees(frame())
        // A cell a little brighter (20 of 255) stays within the default leniency
        assertFalse(detection.sees(frame(thing = 120)))
        // The previous frame is now the one holding the 120 square, so the return to flat grey is
        // the same change of 20. At high sensitivity that change counts.
        detection.setLeniency(MotionDetectionLevel.HIGH.sensitivity)
        assertTrue(detection.sees(frame()))
    }

    @Test
    fun theFirstFrameAndOneOfAnotherSizeOnlyBecomeTheReference() {
        val detection = AggregateLumaMotionDetection()
        // The first frame is reported as no motion despite its square of 250.
        assertFalse(detection.sees(frame(thing = 250)))
        // A 20 × 10 frame after a 40 × 30 one is not compared with it; it replaces the reference.
        assertFalse(detection.sees(frame(background = 10, w = 20, h = 10), 20, 10))
        // Against the 20 × 10 reference, a background going from 10 to 200 is motion.
        assertTrue(detection.sees(frame(background = 200, w = 20, h = 10), 20, 10))
        // resetPrevious drops the reference, so the next frame is again the first one and reports
        // nothing, even though it goes from 200 back to 10.
        detection.resetPrevious()
        assertFalse(detection.sees(frame(background = 10, w = 20, h = 10), 20, 10))
    }
}
