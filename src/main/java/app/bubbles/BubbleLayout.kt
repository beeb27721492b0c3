/*
 * Holds the rectangles for one to seven bubbles. Each subclass takes exactly that many RectF
 * values and keeps them in rects in constructor order. Each subclass also passes fixed rowCount
 * and columnCount constants of its own.
 */
package app.bubbles

import android.graphics.RectF

/**
 * Describes a bubble arrangement and the rectangles it produces.
 */
sealed class BubbleLayout(
    val rects: List<RectF>,
    val rowCount: Int,
    val columnCount: Int,
) {
    /**
     * rects holds one element, and both counts are 0.
     */
    class SingleLayout(
        rect: RectF,
    ) : BubbleLayout(listOf(rect), rowCount = 0, columnCount = 0)

    class DoubleLayout(
        first: RectF,
        second: RectF,
    ) : BubbleLayout(listOf(first, second), rowCount = 1, columnCount = 1)

    class TripleLayout(
        first: RectF,
        second: RectF,
        third: RectF,
    ) : BubbleLayout(listOf(first, second, third), rowCount = 1, columnCount = 2)

    /**
     * The counts are constants set by each subclass, not computed from the rectangles given.
     */
    class QuadLayout(
        first: RectF,
        second: RectF,
        third: RectF,
        fourth: RectF,
    ) : BubbleLayout(listOf(first, second, third, fourth), rowCount = 3, columnCount = 2)

    class FiveLayout(
        first: RectF,
        second: RectF,
        third: RectF,
        fourth: RectF,
        fifth: RectF,
    ) : BubbleLayout(listOf(first, second, third, fourth, fifth), rowCount = 3, columnCount = 4)

    class SixLayout(
        first: RectF,
        second: RectF,
        third: RectF,
        fourth: RectF,
        fifth: RectF,
        sixth: RectF,
    ) : BubbleLayout(listOf(first, second, third, fourth, fifth, sixth), rowCount = 3, columnCount = 5)

    /**
     * This is the largest arrangement here, with seven rects, rowCount 5 and columnCount 4.
     */
    class SevenLayout(
        first: RectF,
        second: RectF,
        third: RectF,
        fourth: RectF,
        fifth: RectF,
        sixth: RectF,
        seventh: RectF
    ) : BubbleLayout(listOf(first, second, third, fourth, fifth, sixth, seventh), rowCount = 5, columnCount = 4)
}
