package com.lanvitia.android.shared.ui

import android.content.Context
import android.util.AttributeSet
import app.core.client.shared.views.BaseEpoxyRecyclerView
import u1.b.a.e0

class ImpressionTrackingEpoxyRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : BaseEpoxyRecyclerView(context, attributeSet, 0) {

    /**
     * Configured and attached once, while this view is being constructed.
     */
    val visibilityTracker = e0().apply {
        l = 50
        a(this@ImpressionTrackingEpoxyRecyclerView)
    }
}
