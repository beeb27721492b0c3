package com.lanvitia.navigation.ui

import androidx.fragment.app.Fragment
import social.nav.FragmentHost

/**
 * Implemented by fragments that a bottom sheet can show; config tells the sheet how to treat them.
 */
interface BottomSheetContents {
    enum class State {
        HIDDEN, HIDING, EXPANDING, EXPANDED
    }

    val fragment: Fragment
    val config: Config

    fun onStateChanged(state: State)

    /**
     * @property isDismissGestureEnabled if the fragment can be dismissed by dragging the sheet down.
     * @property isMultipleBackStackEntriesAllowed If this screen supports multiple backstack entries.
     * @property isRemoveBottomSheetOnDismissEnabled If the fragment is removed when the BottomSheet
     * is dismissed.
     */
    data class Config(
        val isDismissGestureEnabled: Boolean = true,
        val isMultipleBackStackEntriesAllowed: Boolean = true,
        val isRemoveBottomSheetOnDismissEnabled: Boolean = true,
        val isHiddenByDefault: Boolean = false,
        val expandOffset: Lazy<Int> = lazyOf(0),
        val accessoryFragment: Lazy<FragmentHost?> = lazyOf(null)
    )
}
