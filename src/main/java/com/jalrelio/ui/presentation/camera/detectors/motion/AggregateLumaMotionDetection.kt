package com.jalrelio.ui.presentation.camera.detectors.motion

import kotlin.math.abs

/**
 * Finds motion between consecutive luma frames. Each frame is cut into a grid of cells and the
 * average luma of every cell is compared with the same cell of the previous frame; a change of
 * more than the leniency in any cell counts as motion. A lower leniency is more sensitive.
 */
class AggregateLumaMotionDetection {
    private companion object {
        const val COLUMNS = 10
        const val ROWS = 10
        /** The leniency MotionDetector starts with (its default sensitivity). */
        const val DEFAULT_LENIENCY = 25
    }

    private var leniency = DEFAULT_LENIENCY
    private var previous: IntArray? = null
    private var previousWidth = 0
    private var previousHeight = 0

    fun setLeniency(leniency: Int) {
        this.leniency = leniency
    }

    /**
     * Forgets the last frame, so the next one only becomes the reference.
     */
    fun resetPrevious() {
        previous = null
    }

    /**
     * Compares [luma] (width x height values) with the frame before; the first frame, and the
     * first after a change of size, only become the reference.
     */
    fun detect(luma: IntArray, width: Int, height: Int): Boolean {
        val cells = averageCells(luma, width, height)
        val last = previous
        val isSameSize = width == previousWidth && height == previousHeight
        // The new cells become the reference before the check, so every frame, motion or not, is
        // compared with the one just before it.
        previous = cells
        previousWidth = width
        previousHeight = height
        if (last == null || !isSameSize) return false
        // One cell past the leniency is enough; for example with leniency 25, a cell going from
        // 100 to 126 counts and 100 to 125 does not.
        return cells.indices.any { abs(cells[it] - last[it]) > leniency }
    }

    private fun averageCells(luma: IntArray, width: Int, height: Int): IntArray {
        val sums = IntArray(COLUMNS * ROWS)
        val counts = IntArray(COLUMNS * ROWS)
        for (y in 0 until height) {
            // Integer division keeps the row in 0..9: with height 480, y 479 gives 479 * 10 / 480
            // = 9, so rowStart 90; x * COLUMNS / width does the same for the column.
            val rowStart = y * ROWS / height * COLUMNS
            for (x in 0 until width) {
                val cell = rowStart + x * COLUMNS / width
                sums[cell] += luma[y * width + x]
                counts[cell]++
            }
        }
        // A frame narrower or lower than 10 pixels leaves some cells without pixels; they average
        // 0.
        return IntArray(sums.size) { if (counts[it] == 0) 0 else sums[it] / counts[it] }
    }
}
