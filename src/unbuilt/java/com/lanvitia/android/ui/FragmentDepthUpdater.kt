/*
 * Same as the contents variant, but starts from a Fragment that must implement BottomSheetHost.
 */
package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import sheethost.BottomSheetHost

internal class FragmentDepthUpdater(private val fragment: Fragment, private val depth: Int) {
    fun update() {
        (fragment as BottomSheetHost).updateDepth(depth)
    }
}
