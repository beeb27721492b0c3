package com.lanvitia.android.channels.mvi

import app.action2.AcceptClubInvite
import app.action2.AcceptSpeakerInvitePendingClubJoin
import app.action2.BlockFromChannel
import app.action2.ChangePermissions
import app.action2.ChangeRoomAccess
import actions.ChannelImageAdvancedButtonClicked
import app.action2.ConfirmMakeModerator
import actions.DirectSheetEffect
import app.action2.FollowUser
import actions.HandraiseSheetEffect
import app.action2.JoinClub
import actions.LeaveChannel
import actions.LinkSheetEffect
import app.action2.MakeModerator
import actions.MuteTooltipShown
import app.action2.MuteUser
import actions.NavigateToUpdateProfile
import app.action2.OpenSettingsAction
import actions.OptionsSheetEffect
import app.action2.PauseAction
import actions.PinnedLinkAdded
import app.action2.PinnedLinkClicked
import app.action2.PinnedLinkSuccessfullyAdded
import app.action2.PlayAction
import app.action2.RefreshAction
import app.action2.RemovePinnedLink
import app.action2.RequestEndChannel
import app.action2.RequestMakeModerator
import app.action2.ResetAudioAction
import actions.RoomMuteAll
import actions.ShareChannel
import app.action2.ShareClip
import actions.ShareClub
import actions.ShareClubCTAShown
import app.action2.ShareLinkAction
import actions.ShowDirectSheet
import app.action2.ShowFollowersAction
import app.action2.ShowHandraiseEvent
import actions.ShowLinkSheet
import actions.ShowNativeShareSheet
import actions.ShowOptionsSheet
import app.action2.ShowReportEvent
import actions.ShowShareComposer
import actions.ShowTopicsCompose
import app.action2.SkipAction
import actions.SocialRoomTooltipShown
import app.action2.StopMixingAction
import actions.ToggleRaiseHand
import app.action2.ToggleRecordAction
import actions.ToggleReplaySaveStatus
import app.action2.ToggleRoomChatSetting
import app.action2.ToggleSocialPrivateRoomAccess
import app.action2.TopicClicked
import app.action2.UnfollowUser
import com.lanvitia.android.shared.preferences.NuxKey
import kotlinx.coroutines.launch
import viewmodel.Action as Action2

/**
 * Routes each action either to a local handler or to controlModel.
 */
fun ChannelViewModel.handleChannelAction(action: Action2 ) {
    // Bare names without "is" match by equality, so those cases only fire for that exact instance.
    when (action) {
        // Recording toggles are forwarded to controlModel as StopMixingAction rather than handled
        // here.
        ToggleRecordAction -> controlModel.processAction(StopMixingAction)
        is ShareClip -> handleShareClip(action.channelUrl, action.clipFile)
        is ChangeRoomAccess -> changeRoomAccess(action.audienceType, action.source)
        is ToggleSocialPrivateRoomAccess -> toggleSocialPrivateRoomAccess(action.source)
        is LeaveChannel -> handleLeaveChannel()
        is RequestEndChannel -> handleEndChannel(action)
        // Needs no payload, so no fields are read from the action.
        ToggleRaiseHand -> toggleRaiseHand()
        is MuteUser -> muteUser(action.user)
        is ChangePermissions -> changePermissions(action.isEnabled, action.permission)
        is RequestMakeModerator -> handleRequestMakeModerator(action)
        is ConfirmMakeModerator -> controlModel.processAction(MakeModerator(action.user))
        is FollowUser -> followUser(action.user, action.source)
        is UnfollowUser -> unfollowUser(action.user)
        is AcceptClubInvite -> acceptClubInvite(action.club)
        is JoinClub -> joinClub(action.club, action.reason)
        is BlockFromChannel -> blockFromChannel(action.user, action.showReportConfirmationAfter)
        is ShareLinkAction -> setState { copy(currentShareLinkTimeStamp = System.currentTimeMillis()) }
        is RefreshAction -> {
            // The follow-prompt job is cancelled before its state is cleared; a null job is
            // skipped by the safe call.
            setState { stopCTAPrompts() }
            followPromptJob?.cancel()
            setState { stopFollowPromptUpdates() }
        }
        is NavigateToUpdateProfile -> setState { copy(shouldNavigateToUpdateProfile = true)  }
        is ShareClub -> shareClub()
        is ShowReportEvent -> joinWaitlist()
        is ShareClubCTAShown -> viewModelScope.launch { setShareClubCTAShown() }
        is PauseAction -> viewModelScope.launch { setJoinWaitlistCTAShown() }
        PlayAction -> handleCaptureClipClicked()
        SkipAction -> getHandraiseQueue()
        is PinnedLinkClicked -> handlePinnedLinkClicked(action)
        is RemovePinnedLink -> handleRemovePinnedLink(action)
        is PinnedLinkAdded -> postEffect(PinnedLinkSuccessfullyAdded())
        is TopicClicked -> handleTopicClicked(action.topicId, action.loggingContext)
        is AcceptSpeakerInvitePendingClubJoin -> acceptSpeakerInvite(action.fromUserId)
        ShowTopicsCompose -> handleShowTopicsCompose()
        ShareChannel -> handleShareChannel()
        ShowShareComposer -> handleShowShareComposer()
        is ToggleReplaySaveStatus -> toggleReplaySaveStatus()
        is ShowNativeShareSheet -> showNativeShareSheet()
        is OpenSettingsAction -> handleShowChannelInsights()
        is ShowLinkSheet -> postEffect(LinkSheetEffect)
        is ShowDirectSheet -> postEffect(DirectSheetEffect)
        // Reads the stored count, defaulting to 0, and writes it back plus one, so the first
        // showing stores 1.
        MuteTooltipShown -> userPrefs.putInt(
            NuxKey.MUTE_TOOLTIP_COUNT,
            userPrefs.getInt(NuxKey.MUTE_TOOLTIP_COUNT, 0) + 1
        )

        is ResetAudioAction -> postEffect(HandraiseSheetEffect)

        is ShowHandraiseEvent -> postEffect(HandraiseSheetEffect)
        // Same counting as the mute tooltip, kept under its own key.
        SocialRoomTooltipShown -> userPrefs.putInt(
            NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT,
            userPrefs.getInt(NuxKey.SOCIAL_ROOM_TOOLTIP_COUNT, 0) + 1
        )
        is ShowOptionsSheet -> postEffect(OptionsSheetEffect)
        is ToggleRoomChatSetting -> handleRoomChatToggle(action.enabled)
        is RoomMuteAll -> handleRoomMuteAll()
        is ChannelImageAdvancedButtonClicked -> handleChannelImageAdvancedButtonClicked()
        is ShowFollowersAction -> handleToggleMuteStatus()
        else -> controlModel.processAction(action)
    }
}
