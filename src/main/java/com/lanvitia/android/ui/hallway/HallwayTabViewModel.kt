package com.lanvitia.android.ui.hallway

import app.navigation.NavigateToChannel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.shared.Flag
import com.lanvitia.app.R
import com.lanvitia.backchannel.chat.ChatArgs
import com.lanvitia.navigation.ui.ChannelDisplayState
import components.entryPoint
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import hallway.HallwayTabViewState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

/**
 * The hallway tab: the start-room button shows while no room is open, the header counts the unread
 * chats and dots the bell for unread notifications, the wordmark's long press opens the debug sheet while the server's hallway debug flag is on,
 * and a deep link the main tabs opened the tab with is sent on once as NavigateFromDeeplink.
 */
class HallwayTabViewModel(
    initialState: HallwayTabViewState,
    sessionComponentHandler: SessionComponentHandler,
    errorMessageFactory: ErrorMessageFactory,
    clubRepo: ClubRepo,
) : BaseViewModel<HallwayTabViewState>(initialState) {

    init {
        sessionComponentHandler.entryPoint(SessionComponent::class.java).backchannelRepo().unreadCount
            .onEach { setState { copy(backchannelCount = it) } }
            .launchIn(viewModelScope)
        // The bell's dot, while me last reported unread notifications (as the accessory toolbar's).
        sessionComponentHandler.entryPoint(SessionComponent::class.java).userRepo().userCache.hasUnreadNotifications
            .onEach { setState { copy(notificationBadge = HallwayTabViewState.NotificationBadge(0, it)) } }
            .launchIn(viewModelScope)

        // The wordmark's debug sheet is for the users the server turns its flag on for.
        sessionComponentHandler.entryPoint(SessionComponent::class.java).featureFlags()
            .observeEnabled(Flag.EnableHallwayDebugMenu)
            .onEach { setState { copy(debugEnabled = it) } }
            .launchIn(viewModelScope)

        actions.onEach { action ->
            if (action is ChannelDisplayStateChanged) {
                setState { copy(showStartRoom = action.channelDisplayState == ChannelDisplayState.NONE) }
            }
        }.launchIn(viewModelScope)

        initialState.deeplinkArgs?.let { args ->
            val event = NavigateFromDeeplink(
                navToChannel = args.getString("channel")?.let { NavigateToChannel(channelId = it, sourceLocation = SourceLocation.URL) },
                navToChat = args.getString("chat_id")?.let { NavigateToChat(ChatArgs(it)) },
                navToActivity = NavigateToActivity.takeIf { args.getInt("deeplink_destination_id") == R.id.activityFragment },
            )
            if (event.navToChannel != null || event.navToChat != null || event.navToActivity != null) sendEvent(event)
        }
    }

    data class ChannelDisplayStateChanged(val channelDisplayState: ChannelDisplayState) : Action

    data class NavigateFromDeeplink(
        val navToChannel: NavigateToChannel?,
        val navToChat: NavigateToChat?,
        val navToActivity: NavigateToActivity?,
    ) : BannerEvent

    data class NavigateToChat(val chatArgs: ChatArgs) : BannerEvent

    data object NavigateToActivity : BannerEvent

    companion object :
        MavericksViewModelFactory<HallwayTabViewModel, HallwayTabViewState> by HiltMavericksViewModelFactory(HallwayTabViewModel::class.java)
}
