/*
 * Collects banner events only while the owner is at least in the given lifecycle state.
 * repeatOnLifecycle cancels collection when the owner drops below that state, restarts it when the
 * owner returns, and suspends until the owner is destroyed. Errors show an error banner,
 * ClearChatInput resets the input field, and ShowBlockSuccess shows a banner built from the event.
 */
package com.lanvitia.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import viewmodel.ErrorMessage
import fragmentutils.showFragmentBanner
import fragmentutils.showFragmentErrorBanner
import kotlinx.coroutines.flow.Flow

internal suspend fun collectChatEvents(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    events: Flow<BannerEvent>,
    fragment: RoomChatFragment
) = owner.repeatOnLifecycle(state) {
    events.collect {
        // Event types not matched here are ignored without any action.
        when (it) {
            is ErrorMessage -> showFragmentErrorBanner(fragment, ErrorBannerAction(it))
            is RoomChatViewModel.ClearChatInput -> {
                fragment.binding.chatInput.text.clear()
                // After the input is cleared, the list scrolls to adapter position 0, where the
                // first chat item is placed.
                fragment.binding.chatRecyclerView.smoothScrollToPosition(0)
            }

            is RoomChatViewModel.ShowBlockSuccess -> showFragmentBanner(
                fragment,
                BlockSuccessBannerAction(
                    fragment,
                    it
                )
            )
        }
    }
}
