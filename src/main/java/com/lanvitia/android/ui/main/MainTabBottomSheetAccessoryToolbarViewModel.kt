package com.lanvitia.android.ui.main

import com.airbnb.mvrx.MavericksViewModelFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import maintab.MainTabBottomSheetAccessoryToolbarViewState
import maintab.MainTabBottomSheetAccessoryToolbarViewState.NotificationUnreadCount
import session.SessionComponent
import session.SessionComponentHandler
import components.entryPoint
import viewmodel.BaseViewModel

/**
 * The accessory toolbar's badges: the chats with unread messages (the backchannel repo's count) and a dot on the
 * activity icon while the server reports unread notifications (me's has_unread_notifications).
 */
class MainTabBottomSheetAccessoryToolbarViewModel(
    initialState: MainTabBottomSheetAccessoryToolbarViewState,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<MainTabBottomSheetAccessoryToolbarViewState>(initialState) {

    init {
        val session = sessionComponentHandler.entryPoint(SessionComponent::class.java)
        session.backchannelRepo().unreadCount
            .onEach { setState { copy(numNewInChat = it) } }
            .launchIn(viewModelScope)
        session.userRepo().userCache.hasUnreadNotifications
            .onEach { setState { copy(notificationUnreadCount = NotificationUnreadCount(0, it).takeIf { _ -> it }) } }
            .launchIn(viewModelScope)
    }

    companion object : MavericksViewModelFactory<MainTabBottomSheetAccessoryToolbarViewModel, MainTabBottomSheetAccessoryToolbarViewState>
    by HiltMavericksViewModelFactory(MainTabBottomSheetAccessoryToolbarViewModel::class.java)
}
