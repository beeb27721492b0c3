package com.lanvitia.navigation.ui

import androidx.fragment.app.Fragment
import androidx.core.view.doOnLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sheets.SheetHost
import social.nav.FragmentHost

/**
 * Implemented by fragments that a bottom sheet can show; config tells the sheet how to treat them.
 */
interface BottomSheetContents : SheetHost {
    enum class State {
        HIDDEN, HIDING, EXPANDING, EXPANDED
    }

    val fragment: Fragment
    val config: Config

    fun onStateChanged(state: State)

    /** The sheet's height: its fragment's view, once laid out. */
    override suspend fun awaitHeight(): Int =
        suspendCancellableCoroutine { continuation -> fragment.requireView().doOnLayout { continuation.resume(it.height) } }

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
