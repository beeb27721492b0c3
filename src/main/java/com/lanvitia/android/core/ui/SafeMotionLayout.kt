/*
 * MotionLayout subclass that runs the parent's measuring and transition-completed logic inside
 * runCatching and discards the result, so a failure there does not propagate to the caller.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout that swallows any error thrown while measuring or from [fireTransitionCompleted].
 */
class SafeMotionLayout(
    context: Context,
    attrs: AttributeSet?
) : MotionLayout(context, attrs) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // runCatching catches every Throwable, including Errors, and nothing is done with a caught
        // failure.
        runCatching {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun fireTransitionCompleted() {
        // If the parent throws partway through, transition-completed listeners may not all be
        // notified.
        runCatching {
            super.fireTransitionCompleted()
        }
    }
}
