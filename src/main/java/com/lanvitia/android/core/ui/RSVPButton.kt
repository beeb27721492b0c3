/*
 * A toggle button with a themed selector background and no text, which can play a spring animation
 * when its checked state changes. The animation plays only when the animateRsvpButton theme
 * attribute allows it, and setChecked reads that attribute again on every call. On each change it
 * cancels the last animator it started, picks the checked or unchecked animator, stores it in
 * activeAnimator and starts it.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatToggleButton
import com.lanvitia.app.R
import id.NavigationUtils
import v0.ToggledAnimator

class RSVPButton(context: Context, attrs: AttributeSet?) : AppCompatToggleButton(context, attrs) {

    private val checkedVelocity = 5f
    private val uncheckedAnimator = ToggledAnimator(this, 0f).also { it.spring.setDampingRatio(.5f) }
    /**
     * Its damping ratio is lower than the unchecked animator's (.2 against .5), so its spring
     * toward 12f oscillates more before it settles.
     */
    private val checkedAnimator = ToggledAnimator(this, 12f).also { it.spring.setDampingRatio(.2f) }

    init {
        background = NavigationUtils.instance.resolveDrawable(this.context, R.attr.rsvpSelector)
        try {
            val tint = NavigationUtils.instance.resolveColor(this.context, R.attr.glyphTintColor)
            // A tint that resolves to transparent counts as unset, so the selector keeps its own
            // colours.
            if (tint != this.context.getColor(android.R.color.transparent)) {
                backgroundTintList = NavigationUtils.colorStateListOf(tint)
            }
        } catch (e: Exception) {
            // Keep the default background tint
        }
        isChecked = false
        text = ""
        textOff = ""
        textOn = ""
    }

    private var activeAnimator: ToggledAnimator? = null
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.animateRsvpButton,
            typedValue,
            true
        )
        // The attribute may point to a bool resource or hold an inline boolean. A missing
        // attribute or any other type turns the animation off.
        val animateRsvpButton = if (typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            if (typedValue.resourceId != 0) context.resources.getBoolean(typedValue.resourceId) else
                typedValue.data != 0
        } else {
            false
        }
        if (!animateRsvpButton) {
            return
        }
        activeAnimator?.cancel()
        // Animators may still be unset while the superclass constructor calls setChecked
        if (checked) {
            activeAnimator = checkedAnimator
            // Only the checked path sets a starting velocity before it starts.
            activeAnimator?.velocity = checkedVelocity
            activeAnimator?.start()
        } else {
            activeAnimator = uncheckedAnimator
            activeAnimator?.start()
        }
    }
}
