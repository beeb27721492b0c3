package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.social_club.EvneBexInChannel
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import com.lanvitia.android.data.models.remote.response.ChannelImageResponse
import com.lanvitia.android.data.models.remote.response.UserChannelCapabilities
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

@Serializable
@Parcelize
data class RemoteChannelInRoomWithAccess(
    @SerialName("users")
    val users: List<UserInChannel> = emptyList(),
    @SerialName("is_club_member")
    val isClubMember: Boolean = false,
    @SerialName("is_club_admin")
    val isClubAdmin: Boolean = false,
    @SerialName("is_club_leader")
    val isClubLeader: Boolean = false,
    @SerialName("is_club_pending_accept")
    val isClubPendingAccept: Boolean = false,
    @SerialName("is_handraise_enabled")
    val isHandraiseEnabled: Boolean = false,
    @SerialName("is_handraise_available")
    val isHandraiseAvailable: Boolean = false,
    @SerialName("handraise_permission")
    val handraisePermission: HandraisePermission = HandraisePermission.ALL,
    @SerialName("clips_permission")
    val clipsPermission: ClipsPermission = ClipsPermission.NOT_ALLOWED,
    @SerialName("should_leave")
    val shouldLeave: Boolean = false,
    @SerialName("creator_user_profile_id")
    val creatorUserId: Int = 0,
    @SerialName("channel")
    override val channel: String = "",
    @SerialName("topic")
    override val topic: String? = null,
    @SerialName("is_private")
    override val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    override val isSocialMode: Boolean = false,
    @SerialName("welcome_for_user_profile")
    val welcomeForUser: BasicUser? = null,
    @SerialName("club_added_by_user_profile")
    val clubAddedByUserProfile: BasicUser? = null,
    @SerialName("club")
    override val club: ClubWithAdmin? = null,
    @SerialName("url")
    override val url: String? = null,
    @SerialName("channel_id")
    val id: Int = 0,
    @SerialName("is_empty")
    val isEmpty: Boolean? = null,
    @SerialName("empty_state_title")
    val emptyStateTitle: String? = null,
    @SerialName("empty_state_message")
    val emptyStateMessage: String? = null,
    @SerialName("empty_state_cta_title")
    val emptyStateCTATitle: String? = null,
    @SerialName("empty_state_cta_target")
    val emptyStateCTATarget: String? = null,
    @SerialName("links")
    val pinnedLinks: List<PinnedLink> = emptyList(),
    @SerialName("is_replay_enabled")
    val isReplayEnabled: Boolean? = null,
    @SerialName("can_disable_replay")
    val canDisableReplay: Boolean = false,
    @SerialName("topics")
    val topics: List<SimpleTopic> = emptyList(),
    @SerialName("is_saved")
    val isSaved: Boolean? = null,
    @SerialName("can_save")
    val canSave: Boolean? = null,
    @SerialName("social_club")
    override val evneBex: EvneBexInChannel? = null,
    @SerialName("is_social_club_lounge")
    override val isEvneBexLounge: Boolean? = null,
    @SerialName("num_shares")
    val numShares: Int = 0,
    @SerialName("num_clips")
    val numClips: Int = 0,
    @SerialName("is_pending_accept_club_rules")
    val isPendingAcceptClubRules: Boolean = false,
    @SerialName("wave_id")
    val waveId: String? = null,
    @SerialName("wave_originator_id")
    val waveOriginatorId: Int? = null,
    @SerialName("channel_mode")
    val channelMode: ChannelMode = ChannelMode.LEGACY,
    @SerialName("channel_poll_interval_ms")
    val channelPollIntervalMs: Long? = null,
    @SerialName("channel_poll_jitter_ms")
    val channelPollJitterMs: Long? = null,
    @SerialName("is_topics_available")
    val isTopicsAvailable: Boolean = false,
    @SerialName("is_pinned_links_available")
    val isPinnedLinksAvailable: Boolean = false,
    @SerialName("is_automatic_speaker_approval_available")
    val isSpeakerApprovalAutomatic: Boolean = false,
    @SerialName("num_ever") // unique listens
    val uniqueListensCount: Int = 0,
    @SerialName("token") val token: String,
    @SerialName("pubnub_token") val pubnubToken: String,
    @SerialName("pubnub_origin") val pubnubOrigin: String,
    @SerialName("pubnub_heartbeat_interval") val pubnubHeartbeatInterval: Int,
    @SerialName("pubnub_heartbeat_value") val pubnubHeartbeatValue: Int,
    @SerialName("pubnub_time_token") val pubnubTimeToken: Long? = null,
    @SerialName("feature_flags") val featureFlags: List<String>? = null,
    @SerialName("pubnub_enable") val pubnubEnable: Boolean,
    @SerialName("agora_native_mute") val agoraNativeMute: Boolean,
    @SerialName("is_chat_enabled") val chatEnabled: Boolean = false,
    @SerialName("is_room_chat_available") val isRoomChatEnabled: Boolean = false,
    @SerialName("is_gif_enabled") val gifReactionsEnabled: Boolean = false,
    @SerialName("emoji_reaction_options") val emojiReactions: List<String>? = emptyList(),
    @SerialName("logging_context") val loggingContext: Map<String, @RawValue @Serializable(with = AnyValueSerializer::class) Any>? = null,
    @SerialName("blocked_user_profiles") val blockedUsers: List<UserInChannel> = emptyList(),
    @SerialName("should_join_muted") val shouldJoinMuted: Boolean = true,
    @SerialName("rtc_type") val rtcType: RtcType = RtcType.Agora,
    @SerialName("game") val gameResponse: ChannelGameResponse? = null,
    @SerialName("image") val imageResponse: ChannelImageResponse? = null,
    @SerialName("user_capabilities") val userChannelCapabilities: UserChannelCapabilities? = null,
    @SerialName("is_overflow_menu_available") val isOverflowMenuAvailable: Boolean = false,
    @SerialName("should_prompt_viewer_to_join_waitlist") val shouldPromptViewerToJoinWaitlist: Boolean = false,
    @SerialName("show_last_speaker_warning") val showLastSpeakerWarning: Boolean = false,
    @SerialName("ping_bar") val pingBar: PingBar? = null,
    @SerialName("share_menu_options") val shareMenuOptions: List<ShareMenuOption>? = emptyList(),
) : Parcelable, Channel
