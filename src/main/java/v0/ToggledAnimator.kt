package v0

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/** A spring that turns [view] to [finalRotation] degrees when a toggle changes state. */
class ToggledAnimator(view: View, finalRotation: Float) {
    private val animation = SpringAnimation(view, DynamicAnimation.ROTATION, finalRotation)
    val spring: SpringForce get() = animation.spring

    /** The speed, in degrees a second, the next [start] begins with. */
    var velocity: Float = 0f
        set(value) {
            field = value
            animation.setStartVelocity(value)
        }

    fun start() = animation.start()
    fun cancel() = animation.cancel()
}
