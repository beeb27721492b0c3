package com.lanvitia.dralerex.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.p_2
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import app.fendalin.EvneDorWallComposerModel

class ComposerFocusScrollRunnable(
    private val fragment: EvneBexWallFragment
) : Runnable {
    override fun run() {
        // The model list is read before any update so the composer's old adapter position is
        // known. If the adapter is missing, the index is -1 and nothing below runs.
        val epoxyAdapter = fragment.viewBinding.recyclerView.adapter as? p_2
        val modelsBefore: List<*>? = if (epoxyAdapter != null) epoxyAdapter.g.f else null
        val composerIndexBeforeUpdate =
            modelsBefore?.indexOfFirst { it is EvneDorWallComposerModel } ?: -1

        if (composerIndexBeforeUpdate >= 0) {
            // This cast yields null if no view is laid out at that position or the view is another
            // type. Focus is only cleared when the composer view is attached.
            val composer = fragment.viewBinding.recyclerView.layoutManager
                ?.findViewByPosition(composerIndexBeforeUpdate) as? EvneDorWallComposer
            composer?.binding?.composer?.clearFocus()
        }

        // Keep the composer positioned below the lounge card while the card is visible.
        if (composerIndexBeforeUpdate >= 0 && fragment.viewBinding.loungeCardWrapper.isVisible) {
            (fragment.viewBinding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                composerIndexBeforeUpdate,
                fragment.viewBinding.loungeCardWrapper.height
            )
        }
    }
}
