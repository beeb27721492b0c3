package com.lanvitia.dralerex.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * This object extends the default LinearSmoothScroller to force the RecyclerView to scroll
 * any item into the first slot, on top.
 */
class SnapToStartScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * SNAP_TO_START aligns the target item's top with the list's top edge, whichever direction the
     * scroll runs.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
