package com.lanvitia.dralerex.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that snaps the target to the start and scrolls at a fixed 500 ms per inch.
 */
class WallSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // The result is milliseconds per pixel. At 480 dpi it is about 1.04 ms, so one inch takes
        // 500 ms.
        return 500f / displayMetrics.densityDpi
    }
}
