/*
 * Hides the main navigation host and its descendants from accessibility services while the channel
 * is EXPANDED; any other state restores AUTO.
 */
package com.lanvitia.android.ui

import android.view.View
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.navigation.ui.ChannelDisplayState
import navigation.NavigationState

internal suspend fun ActivityClubhouseTabbedBinding.mainNavAccessibilityUpdater(state: NavigationState) {
    mainNavHost.importantForAccessibility = if (state.channelDisplayState == ChannelDisplayState.EXPANDED) {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
