package com.lanvitia.dralerex.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * This class is very similar to `SnapToStartScroller` but the scroll speed is "slower".
 */
class SlowSnapScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * Controls the pixel to millisecond conversion factor of this SmoothScroller.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // A larger value means more milliseconds per pixel, i.e. a slower scroll.
        return 500f / displayMetrics.densityDpi
    }

    /**
     * Same start-edge snapping as SnapToStartScroller. Only the speed differs: at 420 dpi each
     * pixel takes about 1.19 ms.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
