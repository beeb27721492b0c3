/*
 * Decides whether the miniplayer should show: only for a logged-in user with the keyboard hidden,
 * never while the active channel is the lounge of the active social club, and otherwise only in
 * the OnStage or Hidden display states. The result is passed with its inputs to a_2.a.g before
 * being returned.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.navigation.ui.ChannelDisplayState
import q90.a_2

/**
 * Evaluates whether miniplayer should be visible on the screen.
 *
 * @param delegate Activity delegate.
 */
private class MiniPlayerVisibilityCheck(
    private val delegate: TabbedClubhouseActivityDelegate
) : suspend (Boolean, Boolean, Long?, LocalWithAccessChannel?, ChannelDisplayState) -> Boolean {
    /**
     * Example: logged in, keyboard hidden, null social club id and state OnStage gives true, while
     * the same inputs with state Preparing give false.
     */
    override suspend fun invoke(
        isLoggedIn: Boolean,
        isKeyboardVisible: Boolean,
        activeEvneBexId: Long?,
        activeChannel: LocalWithAccessChannel?,
        channelDisplayState: ChannelDisplayState
    ): Boolean {
        // Hidden while the active channel is the lounge of the active social club;
        // otherwise it depends on the channel display state.
        val shouldBeVisible = isLoggedIn && !isKeyboardVisible && if (activeEvneBexId != null &&
            activeChannel?.evneBexLounge == true && activeChannel.evneBex?.evneBexId == activeEvneBexId
        ) {
            // The lounge case needs a non-null id, a lounge channel and a matching social club id,
            // so a null active channel never reaches it.
            false
        } else {
            when (channelDisplayState) {
                ChannelDisplayState.Cached -> false
                ChannelDisplayState.Idle -> false
                ChannelDisplayState.OnStage -> true
                ChannelDisplayState.Hidden -> true
                ChannelDisplayState.Preparing -> false
            }
        }

        val fragmentActivity = delegate.fragmentActivity
        a_2.a.g(
            "Miniplayer visibility: %s (activity=%s, isLoggedIn=%s, isKeyboardVisible=%s, activeEvneBexId=%s, activeChannel=%s, channelDisplayState=%s)",
            shouldBeVisible, System.identityHashCode(fragmentActivity), isLoggedIn,
            isKeyboardVisible, activeEvneBexId, activeChannel?.channelId, channelDisplayState
        )

        return shouldBeVisible
    }
}
