package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.local.social_club.EvneBexInChannel
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import com.lanvitia.android.data.models.remote.response.ChannelImageResponse
import com.lanvitia.android.data.models.remote.response.UserChannelCapabilities
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import kotlin.LazyThreadSafetyMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import mapping.toChannelGameInRoom

/**
 * Channel payload for the room the user is in, decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable. Every field has a default, so a response missing any
 * key still decodes: absent flags read as false, absent lists as empty, and absent ids as 0. Some
 * flags are nullable Booleans (isEmpty, isReplayEnabled, isSaved, canSave, isEvneBexLounge),
 * which keeps "not sent" apart from an explicit false. The raw game and image responses are
 * private; callers read the mapped game property instead. The game mapping is stored only in a
 * transient lazy delegate outside the constructor, so neither serialization nor parcelization
 * carries it. It is rebuilt from the game response after decoding or unparceling. copy() also
 * starts a fresh delegate, so a copied instance maps the game again on its first read.
 */
@Serializable
@Parcelize
data class RemoteChannelInRoom(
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
    override val channel: String = "",
    override val topic: String? = null,
    @SerialName("is_private")
    override val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    override val isSocialMode: Boolean = false,
    @SerialName("welcome_for_user_profile")
    val welcomeForUser: BasicUser? = null,
    /** Set on a welcome room that onboarding is to pass by (WelcomeRoomViewModel goes on without it). */
    @SerialName("is_onboarding")
    val is_onboarding: Boolean? = null,
    @SerialName("club_added_by_user_profile")
    val clubAddedByUserProfile: BasicUser? = null,
    override val club: ClubWithAdmin? = null,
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
    val topics: List<SimpleTopic> = emptyList(),
    @SerialName("is_pending_accept_club_rules")
    val isPendingAcceptClubRules: Boolean = false,
    @SerialName("wave_id")
    val waveId: String? = null,
    @SerialName("wave_originator_id")
    val waveOriginatorId: Int? = null,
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
    @SerialName("is_chat_enabled")
    val chatEnabled: Boolean = false,
    @SerialName("is_room_chat_available")
    val isRoomChatEnabled: Boolean = false,
    @SerialName("is_gif_enabled")
    val gifReactionsEnabled: Boolean = false,
    @SerialName("emoji_reaction_options")
    val emojiReactions: List<String>? = listOf(),
    @SerialName("share_menu_options")
    val shareMenuOptions: List<ShareMenuOption>? = listOf(),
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
    @SerialName("game")
    private val gameResponse: ChannelGameResponse? = null,
    @SerialName("image")
    private val imageResponse: ChannelImageResponse? = null,
    @SerialName("user_capabilities")
    val userChannelCapabilities: UserChannelCapabilities? = null,
    @SerialName("is_overflow_menu_available")
    val isOverflowMenuAvailable: Boolean = false,
    @SerialName("should_prompt_viewer_to_join_waitlist")
    val shouldPromptViewerToJoinWaitlist: Boolean = false,
    @SerialName("show_last_speaker_warning")
    val showLastSpeakerWarning: Boolean = false,
    @SerialName("ping_bar")
    val pingBar: PingBar? = null,
) : Channel, Parcelable {
    // Game model derived on first access from the raw game response
    @Transient
    private val gameLazy = lazy(LazyThreadSafetyMode.NONE) { gameResponse?.toChannelGameInRoom() }
    // The lazy is built with LazyThreadSafetyMode.NONE, so it has no locking: concurrent first
    // reads from several threads may each run the mapping, and the first read should stay on one
    // thread. The value is computed at most once per instance and then reused. A null game
    // response yields a null game, and that null result is cached too rather than recomputed.
    val game: ChannelGameInRoom?
        get() = gameLazy.value
}
