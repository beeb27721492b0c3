/*
 * Draws a Picasso source bitmap into a new ARGB_8888 bitmap as a rounded rectangle, optionally
 * inset by a margin.
 */
package app.ui.feed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

class RoundedCornersTransformation(
    private val radius: Float?,
    private val margin: Float = 0f,
) : Transformation {
    override fun transform(source: Bitmap): Bitmap {

        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // The margin is subtracted on every side, and the area outside it stays transparent. A
        // null radius uses half the width horizontally and half the height vertically. For
        // example, a 200x100 image gets radii 100 and 50, which draws a full ellipse.
        canvas.drawRoundRect(
            margin,
            margin,
            source.width - margin,
            source.height - margin,
            radius ?: (source.width.toFloat() / 2.0f),
            radius ?: (source.height.toFloat() / 2.0f),
            paint
        )

        // The output is a freshly created bitmap, so the source is recycled.
        if (source != output) {
            source.recycle()
        }

        return output
    }

    /**
     * Both parameters are part of the key, so differently configured transformations are cached
     * separately.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"
}
