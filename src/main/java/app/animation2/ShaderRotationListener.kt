/*
 * Turns the animator's value into a shader rotation in degrees about pivotX and pivotY and
 * redraws, using deltaTime as the last-update timestamp.
 */
package app.animation2

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.drawable.ShapeDrawable
import kotlin.jvm.internal.Ref

class ShaderRotationListener(
  val deltaTime: Ref.LongRef,
  val pivotX: Float,
  val pivotY: Float,
  val shapeDrawable: ShapeDrawable
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    // Apply at most one rotation every 50 ms.
    if (System.currentTimeMillis() - deltaTime.element > 50) {
      val value = animation.animatedValue as Float
      // A fresh matrix makes each rotation absolute: a value of 90 sets 90 degrees, not 90 more.
      val matrix = Matrix()
      matrix.preRotate(value, pivotX, pivotY)

      shapeDrawable.paint.shader.setLocalMatrix(matrix) // rotate the shader

      // redraw
      shapeDrawable.invalidateSelf()
      deltaTime.element = System.currentTimeMillis()
    }
  }
}
