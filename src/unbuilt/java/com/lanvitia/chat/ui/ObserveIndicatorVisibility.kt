/*
 * Keeps the indicator view in step with the user's muted state by collecting the user manager's
 * isMuted flow for the user's id. collectLatest suspends until the flow completes or the calling
 * coroutine is cancelled.
 */
package com.lanvitia.chat.ui

import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.user.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveIndicatorVisibility(
    private val fragment: RoomChatFragment,
    private val user: User
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The indicator is shown only while the user's flag is false
        fragment.channelViewModel.userManager().isMuted(user.id)
            .collectLatest { muted ->
                fragment.binding.indicatorView.setVisible(!muted)
            }
    }
}
