package navigation

import com.lanvitia.navigation.ui.ChannelDisplayState
import com.airbnb.mvrx.MavericksState

/**
 * Screen-level navigation state; defaults to showing no channel display.
 */
data class NavigationState(val channelDisplayState: ChannelDisplayState = ChannelDisplayState.NONE) : MavericksState {
    /** The channel's sheet is up (expanding or expanded) over the tabs. */
    val isBottomSheetVisible: Boolean
        get() = channelDisplayState == ChannelDisplayState.EXPANDING || channelDisplayState == ChannelDisplayState.EXPANDED
}
