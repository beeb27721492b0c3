/*
 * Applies each navigation state to the tabbed layout's accessibility, so screen readers skip the
 * main content behind an expanded channel.
 */
package com.lanvitia.android.ui

import android.view.View
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.navigation.ui.ChannelDisplayState
import navigation.NavigationState

class TabbedClubhouseActivityDelegateSetupNavigationViewModel1(private val binding: ActivityClubhouseTabbedBinding) :
    suspend (NavigationState) -> Unit {
    override suspend fun invoke(state: NavigationState) {
        // Hide the tab content from accessibility services while the channel is expanded
        binding.mainContent.importantForAccessibility =
            if (state.channelDisplayState == ChannelDisplayState.EXPANDED) {
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            } else {
                // Every other display state restores automatic importance, so collapsing the
                // channel makes the tabs reachable again.
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
    }
}
