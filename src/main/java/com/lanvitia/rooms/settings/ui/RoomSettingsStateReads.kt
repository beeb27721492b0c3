package com.lanvitia.rooms.settings.ui

import app.replay.ChannelControlState
import app.replay.ChannelState
import app.replay.ReplayChannelState
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.LocalUserCapabilities
import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.user.model.User
import l4.LiveChannelState

/*
 * What the room settings screen (RoomSettingsFragment) reads from the room screen's state, under the
 * names it reads them by: each is derived from the room (ChannelState.channel) or its live control
 * state.
 */

private val ChannelState.live: LiveChannelState? get() = controlState as? LiveChannelState
private val ChannelState.room: LocalWithAccessChannel? get() = channel as? LocalWithAccessChannel ?: live?.channel

/** The signed-in user moderates this live room: the host rows and switches are theirs. */
val ChannelState.isModerator: Boolean get() = live?.users?.isSelfModerator() == true

/** The room's control state: live, replay or still loading. */
val ChannelState.roomSession: ChannelControlState get() = channelMode

/** While the end-room bar is up (the sheet's bottom bar). */
val ChannelState.showLoading: Boolean get() = isLoading

val ChannelState.channelGame: ChannelGameInRoom? get() = room?.game
val ChannelGameInRoom.game get() = gameInfo

val ChannelState.isEvneBexChannel: Boolean get() = channel?.evneBex != null

val ChannelState.replaysAllowed: Boolean get() = room?.canDisableReplay == true
val ChannelState.replaysOn: Boolean get() = room?.isReplayEnabled == true
val ChannelState.isReplayEnabled: Boolean get() = replaysOn
val ChannelState.isReplayAvailable: Boolean get() = room?.isReplayEnabled != null

val ChannelState.pinnedLinksAvailable: Boolean get() = live?.isPinnedLinksAvailable == true
val ChannelState.pinnedLinks: List<PinnedLink> get() = room?.pinnedLinks.orEmpty()
val PinnedLink.url: String? get() = targetLink

val ChannelState.backgroundMusicAvailable: Boolean get() = enableBackgroundMusic
val ChannelState.topicsAvailable: Boolean get() = live?.isTopicsAvailable == true
val ChannelState.topics: List<SimpleTopic> get() = live?.topics.orEmpty()

/** Speakers who left the room (the recent-speakers list), unless the flag DisableReportRecentSpeakers turns their report off. */
val ChannelState.departedSpeakers: List<User> get() = if (disableReportRecentSpeakers) emptyList() else recentSpeakers

val ChannelState.shareEnabled: Boolean get() = room?.localUserCapabilities?.canShare == true

val ChannelState.hasChannelTitle: Boolean get() = isModerator
val ChannelState.isTitleEmpty: Boolean get() = channel?.topic.isNullOrEmpty()

val Channel.isChatEnabled: Boolean get() = (this as? LocalWithAccessChannel)?.chatEnabled == true
val Channel.canToggleReplays: Boolean get() = (this as? LocalWithAccessChannel)?.canDisableReplay == true

/** What the room lets its user do with its replay: a live room's user saves it; a replay's listener may hide from its audience. */
val ChannelControlState.replaySummary: LocalUserCapabilities? get() = (this as? LiveChannelState)?.channel?.localUserCapabilities
val ChannelControlState.canHideFromAudience: Boolean get() = (this as? ReplayChannelState)?.replaySummary?.canHideSelfFromAudience == true
val ChannelControlState.isHiddenFromAudience: Boolean get() = (this as? ReplayChannelState)?.hasHiddenSelfFromAudience == true
val LiveChannelState.canShareAudioDebug: Boolean get() = debugLogging

/** The screen's names for the sheet's routes (room_settings_graph). */
typealias ActionToSelection = ActionRoomSettingsToSelectionFragment
typealias ActionToPinnedLinkCheck = ActionSettingsToPinLink
typealias ActionToTopicsComposer = ActionSettingsToTopicsFragment

/** [dp] density-independent pixels in pixels. */
fun app.ui.banner.ShareHelper.dpToPx(context: android.content.Context, dp: Int): Float = navigation.ClubNavigator.dpToPx(context, dp.toFloat())
