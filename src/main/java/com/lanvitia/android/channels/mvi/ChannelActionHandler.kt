package com.lanvitia.android.channels.mvi

// waits for its handler: import app.action2.AcceptClubInvite
import app.action2.AcceptSpeakerInvitePendingClubJoin
import app.action2.BlockFromChannel
import app.action2.ChangePermissions
import app.action2.ChangeRoomAccess
import actions.ChannelImageAdvancedButtonClicked
import app.action2.ConfirmMakeModerator
// waits for its handler: import actions.DirectSheetEffect
import app.action2.FollowUser
// waits for its handler: import actions.HandraiseSheetEffect
// waits for its handler: import app.action2.JoinClub
import actions.LeaveChannel
// waits for its handler: import actions.LinkSheetEffect
import app.action2.MakeModerator
import actions.MuteTooltipShown
import app.action2.MuteUser
// waits for its handler: import actions.NavigateToUpdateProfile
import app.action2.OpenSettingsAction
// waits for its handler: import actions.OptionsSheetEffect
import app.action2.PauseAction
import actions.PinnedLinkAdded
import app.action2.PinnedLinkClicked
import app.action2.PinnedLinkSuccessfullyAdded
// waits for its handler: import app.action2.PlayAction
import app.action2.RefreshAction
import app.action2.RemovePinnedLink
import app.action2.RequestEndChannel
import app.action2.RequestMakeModerator
// waits for its handler: import app.action2.ResetAudioAction
import actions.RoomMuteAll
import app.channel.action.ShareChannel
// waits for its handler: import app.action2.ShareClip
import actions.ShareClub
import actions.ShareClubCTAShown
import app.action2.ShareLinkAction
// waits for its handler: import actions.ShowDirectSheet
import app.action2.ShowFollowersAction
// waits for its handler: import app.action2.ShowHandraiseEvent
// waits for its handler: import actions.ShowLinkSheet
import actions.ShowNativeShareSheet
// waits for its handler: import actions.ShowOptionsSheet
import app.action2.ShowReportEvent
import actions.ShowShareComposer
import actions.ShowTopicsCompose
import app.action2.SkipAction
import actions.SocialRoomTooltipShown
import app.action2.StopMixingAction
import actions.ToggleRaiseHand
import app.action2.ToggleRecordAction
import replay.ToggleReplaySaveStatus
import app.action2.ToggleRoomChatSetting
import app.action2.ToggleSocialPrivateRoomAccess
import app.action2.TopicClicked
import app.action2.UnfollowUser
import com.lanvitia.android.shared.preferences.NuxKey
import kotlinx.coroutines.launch
import viewmodel.Action

/**
 * Routes each action either to a local handler or to controlModel.
 */
fun ChannelViewModel.handleChannelAction(action: Action ) {
    // Bare names without "is" match by equality, so those cases only fire for that exact instance.
    when (action) {
        // Recording toggles are forwarded to controlModel as StopMixingAction rather than handled
        // here.
        ToggleRecordAction -> controlModel.processAction(StopMixingAction)
        // waits for its handler: is ShareClip -> handleShareClip(action.channelUrl, action.clipFile)
        is ChangeRoomAccess -> changeRoomAccess(action.audienceType, action.source)
        is ToggleSocialPrivateRoomAccess -> toggleSocialPrivateRoomAccess(action.source)
        // The room screen's and mini player's lock: a social room is closed, any other made social.
        channelmvi.ToggleRoomLock -> toggleSocialPrivateRoomAccess(com.lanvitia.android.data.models.local.user.SourceLocation.CHANNEL_LOCK)
        is LeaveChannel -> handleLeaveChannel()
        is RequestEndChannel -> handleEndChannel(action)
        // Needs no payload, so no fields are read from the action.
        ToggleRaiseHand -> toggleRaiseHand()
        is MuteUser -> muteUser(action.user)
        is ChangePermissions -> changePermissions(action.isEnabled, action.permission)
        is RequestMakeModerator -> handleRequestMakeModerator(action)
        is ConfirmMakeModerator -> controlModel.processAction(MakeModerator(action.user))
        is FollowUser -> followUser(action.user, action.source)
        // The room's call-to-action bar (CtaClickListener) sends app.channel.action's copy.
        is app.channel.action.FollowUser -> followUser(action.user, action.source)
        is UnfollowUser -> unfollowUser(action.user)
        // waits for its handler: is AcceptClubInvite -> acceptClubInvite(action.club)
        // waits for its handler: is JoinClub -> joinClub(action.club, action.reason)
        is BlockFromChannel -> blockFromChannel(action.user, action.showReportConfirmationAfter)
        is ShareLinkAction -> reduce { copy(currentShareLinkTimeStamp = System.currentTimeMillis()) }
        is RefreshAction -> {
            // The follow-prompt job is cancelled before its state is cleared; a null job is
            // skipped by the safe call.
            reduce { stopCTAPrompts() }
            followPromptJob?.cancel()
            reduce { stopFollowPromptUpdates() }
        }
        // waits for its handler: is NavigateToUpdateProfile -> setState { copy(shouldNavigateToUpdateProfile = true)  }
        is ShareClub -> shareClub()
        is ShowReportEvent -> joinWaitlist()
        is ShareClubCTAShown -> viewModelScope.launch { setShareClubCTAShown() }
        is PauseAction -> viewModelScope.launch { setJoinWaitlistCTAShown() }
        // waits for its handler: PlayAction -> handleCaptureClipClicked()
        SkipAction -> getHandraiseQueue()
        is PinnedLinkClicked -> handlePinnedLinkClicked(action)
        is RemovePinnedLink -> handleRemovePinnedLink(action)
        is PinnedLinkAdded -> postEvent(PinnedLinkSuccessfullyAdded())
        is TopicClicked -> handleTopicClicked(action.topicId, action.loggingContext)
        is AcceptSpeakerInvitePendingClubJoin -> acceptSpeakerInvite(action.fromUser)
        // The speaker invite banner's "Maybe later" declines the invite.
        app.action2.ShowSettingsEvent -> controlModel.processAction(control.RejectSpeakerInvite)
        ShowTopicsCompose -> handleShowTopicsCompose()
        ShareChannel -> handleShareChannel()
        ShowShareComposer -> handleShowShareComposer()
        is ToggleReplaySaveStatus -> toggleReplaySaveStatus()
        is ShowNativeShareSheet -> showNativeShareSheet()
        is OpenSettingsAction -> handleShowChannelInsights()
        // waits for its handler: is ShowLinkSheet -> postEffect(LinkSheetEffect)
        // waits for its handler: is ShowDirectSheet -> postEffect(DirectSheetEffect)
        // Reads the stored count, defaulting to 0, and writes it back plus one, so the first
        // showing stores 1.
        MuteTooltipShown -> userPrefs.putInt(
            NuxKey.MUTE_TOOLTIP_COUNT,
            userPrefs.getInt(NuxKey.MUTE_TOOLTIP_COUNT, 0) + 1
        )

        // waits for its handler: is ResetAudioAction -> postEffect(HandraiseSheetEffect)

        // waits for its handler: is ShowHandraiseEvent -> postEffect(HandraiseSheetEffect)
        // Same counting as the mute tooltip, kept under its own key.
        SocialRoomTooltipShown -> userPrefs.putInt(
            NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT,
            userPrefs.getInt(NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT, 0) + 1
        )
        // waits for its handler: is ShowOptionsSheet -> postEffect(OptionsSheetEffect)
        is ToggleRoomChatSetting -> launchAction(ChannelViewModelHandleRoomChatToggle1(this, action.enabled))
        is RoomMuteAll -> handleRoomMuteAll()
        is ChannelImageAdvancedButtonClicked -> handleChannelImageAdvancedButtonClicked()
        is ShowFollowersAction -> handleToggleMuteStatus()
        // The room grid's ping button: the room screen opens the ping sheet.
        channelmvi.PingUsers -> sendEvent(channelevents.PingPeopleIntoRoomEvent)
        is com.lanvitia.chat.ui.ViewUserProfile -> sendEvent(action) // the room chat's profile taps
        else -> controlModel.processAction(action)
    }
}
