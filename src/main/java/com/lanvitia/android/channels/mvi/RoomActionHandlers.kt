package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.lanvitia.android.user.model.User

// The room's handlers that handleChannelAction calls by name; their bodies are the classes beside this file.

internal fun ChannelViewModel.muteUser(user: User) = launchAction { state ->
    execute({ muteUserRequest(this, state, user); Unit }, MuteUserReducer)
}

internal fun ChannelViewModel.joinWaitlist() = launchAction(JoinWaitlistAction(this))

internal suspend fun ChannelViewModel.setJoinWaitlistCTAShown() = joinWaitlistCtaAction(this)

internal fun ChannelState.stopCTAPrompts() = StopCtaPromptsReducer(this)

internal fun ChannelState.stopFollowPromptUpdates() = StopFollowPromptReducer(this)

internal fun ChannelViewModel.shareClub() = launchAction(ShareClubHandler(this))

internal suspend fun ChannelViewModel.setShareClubCTAShown() = SetShareClubCtaShownJob(this)(viewModelScope)

internal fun ChannelViewModel.handleShowTopicsCompose() = launchAction(ChannelViewModelHandleShowTopicsCompose1(this))
