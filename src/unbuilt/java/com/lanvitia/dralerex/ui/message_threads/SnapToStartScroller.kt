package com.lanvitia.dralerex.ui.message_threads

import android.content.Context
import androidx.recyclerview.widget.t_2

class SnapToStartScroller(context: Context?) : t_2(context) {
    /**
     * The same value is returned for every target, whatever its position.
     */
    override fun m(): Int {
        // Snap the target view to the start
        return -1
    }
}
