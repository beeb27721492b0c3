/*
 * Rotates a ShapeDrawable's shader about a fixed centre as a ValueAnimator runs, throttled through
 * a shared timestamp. Each applied frame builds a fresh Matrix, so the rotation is absolute rather
 * than cumulative.
 */
package app.shimmer

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.drawable.ShapeDrawable
import kotlin.jvm.internal.Ref

class RotatingShaderUpdater(
    val deltaTime: Ref.LongRef,
    val centerX: Float,
    val centerY: Float,
    val shapeDrawable: ShapeDrawable
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // For example, with the last update at 1000 ms, a frame at 1040 ms is skipped and one at
        // 1051 ms is applied.
        if (System.currentTimeMillis() - deltaTime.element > 50) {
            val value = animation.animatedValue as Float
            val matrix = Matrix()
            matrix.preRotate(value, centerX, centerY)
            shapeDrawable.paint.shader.setLocalMatrix(matrix)
            shapeDrawable.invalidateSelf()
            deltaTime.element = System.currentTimeMillis()
        }
    }
}
