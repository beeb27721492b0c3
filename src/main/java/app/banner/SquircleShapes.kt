/*
 * Builds a closed Path shaped like a squircle inside a width by height box, made of four cubic
 * Bézier segments that join the midpoints of the box's edges clockwise from the top.
 * createSquircle makes a new Path and passes it to addSquircle with no inset. addSquircle resets
 * the Path it is given before drawing, so it replaces any earlier contents instead of appending to
 * them. circularInset pulls all four edge midpoints inward by the same amount. curveRatio sets how
 * far each control point sits from its midpoint, as a fraction of the matching half-axis.
 */
package app.banner

import android.graphics.Path
import android.graphics.PointF

class SquircleShapes {

    companion object SquircleBuilder {

        /**
         * Convenience entry point that returns a fresh Path; the 0.68 default ratio gives the
         * rounded-square look between a diamond and a rectangle.
         */
        fun createSquircle(width: Float, height: Float, curveRatio: Float = .68f): Path {
            return Path().apply {
                addSquircle(this, width, height, curveRatio, 0f)
            }
        }

        /**
         * circularInset shrinks the shape evenly on all sides; for example, width 100 with inset
         * 10 puts the left midpoint at x 10 and the right midpoint at x 90.
         */
        fun addSquircle(
            path: Path,
            width: Float,
            height: Float,
            curveRatio: Float,
            circularInset: Float
        ) {
            // center of our view
            val centerWidth = width / 2f
            val centerHeight = height / 2f

            // control point offsets scale with each half-axis
            val controlWidthRatio = 1f * centerWidth * curveRatio
            // Example with width 100, height 60 and ratio 0.68: centerWidth 50 and centerHeight 30
            // give offsets 34 and 20.4. Ratio 0 makes every control point equal its endpoint, so
            // each segment is a straight line and the shape is a diamond. Ratio 1 moves both
            // control points of a segment onto the box corner, which gives the squarest corners.
            val controlHeightRatio = 1f * centerHeight * curveRatio

            // insets
            val bottomInset = height - circularInset
            // The far-edge coordinates come from the full size minus the inset, so the shape stays
            // centered in the box.
            val rightInset = width - circularInset

            val topCenter = PointF(centerWidth, circularInset)
            val rightCenter = PointF(rightInset, centerHeight)
            val bottomCenter = PointF(centerWidth, bottomInset)
            val leftCenter = PointF(circularInset, centerHeight)

            // 1 - control point
            val topRightControl = PointF(
                topCenter.x + controlWidthRatio,
                topCenter.y
            )
            // Each corner segment leaves its start point along the edge's tangent and reaches its
            // end point along the next edge's tangent. With the numbers above, segment 1 runs from
            // (50,0) through controls (84,0) and (100,9.6) to (100,30).
            val topRightVertexControl = PointF(
                rightCenter.x,
                rightCenter.y - controlHeightRatio
            )

            // 2 - control point
            val bottomRightControl = PointF(
                rightCenter.x,
                rightCenter.y + controlHeightRatio
            )
            val bottomRightVertexControl = PointF(
                bottomCenter.x + controlWidthRatio,
                bottomCenter.y
            )

            // 3 - control point
            val bottomLeftControl = PointF(
                bottomCenter.x - controlWidthRatio,
                bottomCenter.y
            )
            val bottomLeftVertexControl = PointF(
                leftCenter.x,
                leftCenter.y + controlHeightRatio
            )

            // 4 - control point
            val topLeftControl = PointF(
                leftCenter.x,
                leftCenter.y - controlHeightRatio
            )
            val topLeftVertexControl = PointF(
                topCenter.x - controlWidthRatio,
                topCenter.y
            )

            path.apply {
                // we build the shape up with the end point of one seg being
                // the starting point of another
                reset()
                // Each cubicTo starts where the previous one ended, so the four segments must stay
                // in this order for the outline to be continuous.
                moveTo(topCenter.x, topCenter.y)
                // 1 - from top center to right center
                cubicTo(
                    topRightControl.x,
                    topRightControl.y,
                    topRightVertexControl.x,
                    topRightVertexControl.y,
                    rightCenter.x,
                    rightCenter.y
                )

                // 2 - from right center to bottom center
                cubicTo(
                    bottomRightControl.x,
                    bottomRightControl.y,
                    bottomRightVertexControl.x,
                    bottomRightVertexControl.y,
                    bottomCenter.x,
                    bottomCenter.y
                )

                // 3 - from bottom center to left center
                cubicTo(
                    bottomLeftControl.x,
                    bottomLeftControl.y,
                    bottomLeftVertexControl.x,
                    bottomLeftVertexControl.y,
                    leftCenter.x,
                    leftCenter.y
                )

                // 4 - from left center to top center
                cubicTo(
                    topLeftControl.x,
                    topLeftControl.y,
                    topLeftVertexControl.x,
                    topLeftVertexControl.y,
                    topCenter.x,
                    topCenter.y
                )
                // Segment 4 already ends at the top center; close() marks the contour as closed so
                // fills and strokes join cleanly there.
                close()
            }
        }
    }
}
