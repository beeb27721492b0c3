/*
 * Epoxy recycler view that attaches a visibility tracker, builds its own fresh view pool rather
 * than a shared one, and ignores all touch input while disabled.
 */
package com.lanvitia.android.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker

/**
 * ClubhouseRecyclerView disables gesture when disabled.
 */
open class ClubhouseEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    val epoxyController = EpoxyVisibilityTracker()

    init {
        // At 50, an item counts as partially visible once half of it is on screen.
        epoxyController.partialImpressionThresholdPercentage = 50
        epoxyController.attach(this)
    }

    final override fun createViewPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, the && short-circuits, so the parent never sees the gesture and no scroll
        // starts.
        return isEnabled && super.onInterceptTouchEvent(ev)
    }

    final override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return isEnabled && super.onTouchEvent(ev)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
