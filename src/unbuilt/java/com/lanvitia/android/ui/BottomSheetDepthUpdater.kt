/*
 * Passes the stored depth to the contents, which must implement BottomSheetHost or the cast
 * throws.
 */
package com.lanvitia.android.ui

import com.lanvitia.navigation.ui.BottomSheetContents
import sheethost.BottomSheetHost

internal class BottomSheetDepthUpdater(private val contents: BottomSheetContents, private val depth: Int) {
    fun update() {
        (contents as BottomSheetHost).updateDepth(depth)
    }
}
