/*
 * Extends EpoxyRecyclerView with a visibility tracker attached during construction, so its items
 * get visibility callbacks as they scroll.
 */
package com.lanvitia.android.shared.ui

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker

class ImpressionTrackingEpoxyRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : EpoxyRecyclerView(context, attributeSet, 0) {

    val visibilityTracker = EpoxyVisibilityTracker().apply {
        // Partial-impression events fire once at least 50 percent of an item is visible.
        partialImpressionThresholdPercentage = 50
        attach(this@ImpressionTrackingEpoxyRecyclerView)
    }
}
