/*
 * View model for the share-channel action sheet: it turns the sheet's user actions into one-shot
 * banner events for the UI, and records analytics and external-share trails for some of them.
 * Actions are collected in the view model scope. Each handler reads the current state through
 * withState, so its data comes from that state rather than from the action object. The Factory
 * companion lets Mavericks build the view model and its initial state by handing both calls to a
 * shared delegate.
 */
package com.lanvitia.rooms.sharing

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.shared.Flag
import dagger.hilt.EntryPoints
import session.SessionComponent as SessionEntryPoint
import factory.MavericksFactoryDelegate as ClassReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import rooms.sharing.ShareChannelActionSheetViewState as ShareChannelState
import tracking.ShareMethod
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

class ShareChannelActionSheetViewModel(
    initialState: ShareChannelState,
    private val actionTrailRecorder: ActionTrailRecorder,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ShareChannelState>(initialState) {

    /**
     * This initializer must stay above the init block: Kotlin runs property initializers and init
     * blocks in source order, so moving it below would leave featureFlags unset when the init
     * block reads it.
     */
    private val featureFlags = EntryPoints.get(
        sessionComponentHandler,
        SessionEntryPoint::class.java
    ).featureFlags()

    init {
        // The flag is read once, at construction, so a later change to the flag does not reach
        // this state until a new view model is built.
        setState { copy(isBackendRoomSharePermissionsFeatureEnabled = featureFlags.isEnabled(Flag.EnableBackendDrivenRoomSharePermissions)) }
        actions.onEach {
            when (it) {
                ShareOnClubhouseClicked -> {
                    // Inside withState, it is the current state, not the action; source, channel
                    // and share type all come from state.
                    withState {
                        actionTrailRecorder.analytics.trackEvent(
                            "native_reshare_tapped",
                            mapOf(
                                "source" to it.sourceLocation.code,
                                "channel" to it.channel,
                                "is_replay" to (it.shareType == "Share-Type-Replay")
                            )
                        )
                    }
                    postEvent(ShowShareOnClubhouse)
                }

                ShareSheetDismissed -> postEvent(DismissShareSheet)

                CopyLinkClicked -> {
                    withState {
                        // checkNotNull throws IllegalStateException when the state has no
                        // channelUrl, so the copy event and the share record both need a URL. The
                        // event is posted before the external share is recorded.
                        postEvent(CopyToClipboard(checkNotNull(it.channelUrl)))
                        actionTrailRecorder.recordExternalShare(
                            it.shareType,
                            it.sourceLocation,
                            it.channel,
                            ShareMethod.CopyLink,
                            true
                        )
                    }
                }
                // Only opens the chooser; unlike copy-link, no external share is recorded here.
                ShareExternalClicked -> {
                    postEvent(ShowExternalShareChooser)
                }
                PingPeopleClicked -> postEvent(PingPeople)
            }
        }.launchIn(viewModelScope)
    }

    object ShareOnClubhouseClicked : Action
    object ShareSheetDismissed : Action
    object CopyLinkClicked : Action
    object ShareExternalClicked : Action
    object PingPeopleClicked : Action

    object ShowShareOnClubhouse : BannerEvent
    object DismissShareSheet : BannerEvent
    data class CopyToClipboard(val channelUrl: String) : BannerEvent
    object ShowExternalShareChooser : BannerEvent
    object PingPeople : BannerEvent

    /**
     * Mavericks calls this companion to create the view model and to get its first state; both
     * calls go to the same delegate.
     */
    companion object Factory : MavericksViewModelFactory<ShareChannelActionSheetViewModel, ShareChannelState> {
        private val viewModelDelegate =
            ClassReference<ShareChannelActionSheetViewModel, ShareChannelState>(ShareChannelActionSheetViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: ShareChannelState
        ): ShareChannelActionSheetViewModel {
            return viewModelDelegate.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): ShareChannelState {
            return viewModelDelegate.initialState(viewModelContext)
        }
    }
}
