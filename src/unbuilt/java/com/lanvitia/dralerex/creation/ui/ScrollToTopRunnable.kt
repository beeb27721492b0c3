/*
 * Runnable that scrolls the fragment's list to position 0, and does nothing when the fragment
 * currently has no view.
 */
package com.lanvitia.dralerex.creation.ui

class ScrollToTopRunnable(
    private val fragment: MeldaVexFragment,
) : Runnable {
    public override fun run() {
        if (fragment.view != null) {
            fragment.binding.recyclerView.scrollToPosition(0)
        }
    }
}
