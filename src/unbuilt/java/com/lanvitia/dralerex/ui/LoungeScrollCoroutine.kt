/*
 * Waits for a delay read from resources, then clears focus from the wall composer's text field.
 * When the lounge card is visible, it also scrolls so the composer sits just below the card. The
 * composer's position is its index among the Epoxy adapter's current models.
 */
package com.lanvitia.dralerex.ui

import android.view.View
import androidx.activity.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer
import kotlinx.coroutines.delay
import app.social.epoxy.EvneDorWallComposerModel

internal suspend fun EvneBexWallFragment.LoungeScrollCoroutine() {
    delay(m_2.V(resources))
    val recyclerView = viewBinding.recyclerView
    // Returns quietly if the adapter is missing or is not an Epoxy controller adapter.
    val adapter = recyclerView.adapter as? EpoxyControllerAdapter ?: return
    val models = adapter.currentModels
    val composerModelIndex = models.indexOfFirst { it is EvneDorWallComposerModel }
    if (composerModelIndex >= 0) {
        // findViewByPosition returns null for a row that is not laid out, so focus is cleared only
        // when the composer row is on screen.
        val composerView = recyclerView.layoutManager?.findViewByPosition(composerModelIndex)
        composerView?.let { composer -> (composer as EvneDorWallComposer).binding.editText.clearFocus() }
    }
    val loungeCard = viewBinding.loungeCardWrapper
    // Keep the composer visible just below the lounge card
    if (composerModelIndex >= 0 && loungeCard.visibility == View.VISIBLE) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            composerModelIndex,
            viewBinding.loungeCardWrapper.height
        )
    }
}
