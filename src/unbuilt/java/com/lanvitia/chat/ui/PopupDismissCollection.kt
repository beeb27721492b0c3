/*
 * While the owner is at least in the given lifecycle state, this watches for page-navigation
 * events. For any page other than index 0, it acts on the fragment's popup menu.
 */
package com.lanvitia.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.action2.NavigatingToPage
import viewmodel.BannerEvent
import kotlinx.coroutines.flow.Flow

internal suspend fun collectPopupDismissals(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    events: Flow<BannerEvent>,
    fragment: RoomChatFragment
) = owner.repeatOnLifecycle(state) {
    events.collect {
        when (it) {
            is NavigatingToPage -> if (it.index != 0){
                // When popupMenu is null nothing happens, and navigation to index 0 is skipped
                // entirely.
                fragment.popupMenu?.let { popup -> popup.d.a() }
            }
        }
    }
}
