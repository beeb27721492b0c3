/*
 * Holds the state of the room setup screen, first built from CreateRoomArgs and then varied by the
 * user's switches and fields. Every derived flag is computed once, in declaration order, whenever
 * an instance is constructed. Club admin status feeds the public-room flag, that feeds openness,
 * and openness gates replays. The audience kind also decides game reactions, game chat and which
 * capability applies, and the show getters hand these flags to the screen.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.channel.Audience
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.ClubAudience
import com.lanvitia.android.data.models.local.channel.GameAudience
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.EvneBexAudience
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.user.model.User
import com.lanvitia.rooms.creation.common.CreateRoomArgs

data class RoomSetupViewState(
    val audience: Audience,
    val selectedUsers: List<User>,
    val languageCode: String = "",
    val nativeLanguageName: String = "",
    val roomName: String? = null,
    val replaysSwitchChecked: Boolean = true,
    val isPublicRoomSwitchChecked: Boolean = false,
    val pinnedLink: String? = null,
    val handraisePermission: HandraisePermission = HandraisePermission.ALL,
    val enabled: Boolean = true,
    val topics: List<Topic> = emptyList(),
    val roomChatEnabled: Boolean = true,
    val channelCapability: ChannelCapability,
    // Required when the audience is a club or a social club
    val capabilityOverride: Capability?,
    val isCreating: Boolean = false
) : MavericksState {
    /**
     * Lets the state be built straight from the navigation args. Fields the args lack take their
     * defaults, so a new room starts with replays and room chat on and the public switch off.
     */
    constructor(args: CreateRoomArgs) : this(
        audience = args.audience,
        selectedUsers = args.selectedUsers,
        languageCode = args.languageCode,
        nativeLanguageName = args.nativeLanguageName,
        channelCapability = args.channelCapability,
        capabilityOverride = args.capabilityOverride
    )

    /**
     * Indicates whether this room belongs to a Club and it was created by an Admin or Owner of said Club
     */
    val isClubAdminRoom = when (val audience = audience) {
        is ClubAudience -> (audience.club as? ClubWithAdmin)?.isAdmin == true
        else -> false
    }

    /**
     * Must stay below isClubAdminRoom, since initializers run in order. An admin who has not
     * switched the room to public gets false.
     */
    val isClubPublicRoom = isClubAdminRoom && isPublicRoomSwitchChecked

    /**
     * Public room or private room in a club where the admin switched the private room to public.
     */
    val isAudienceOpen = audience == AudienceType.OPEN || isClubPublicRoom

    /**
     * Example: an OPEN audience with the switch off gives false, while a club admin room switched
     * to public with the switch on gives true.
     */
    val replaysEnabled = isAudienceOpen && replaysSwitchChecked

    /**
     * A game audience whose game is not a ChannelGameWithCapabilities, or whose capabilities are
     * null, falls back to true.
     */
    val gameEnabled =
        when (audience) {
            is GameAudience -> (audience.game as? ChannelGameWithCapabilities)?.capabilities?.gameReactions ?: true
            // We don't support evneBex here
            is EvneBexAudience -> false
            else -> true
        }

    val gameChatEnabled =
        when (audience) {
            is GameAudience -> (audience.game as? ChannelGameWithCapabilities)?.capabilities?.gameChats ?: true
            // We don't support evneBex here
            is EvneBexAudience -> false
            else -> true
        }

    /**
     * Evaluated during construction, so a club, EvneBex or other audience with a null
     * capabilityOverride makes construction throw IllegalArgumentException. A SOCIAL_CLUB page
     * also fails at construction, through resolveCapability.
     */
    val resolvedCapability =
        when (audience) {
            is AudienceType -> resolveCapability(page = audience)
            is GameAudience -> resolveCapability(page = audience.audienceType)
            is ClubAudience -> requireNotNull(capabilityOverride)
            is EvneBexAudience -> requireNotNull(capabilityOverride)
            else -> requireNotNull(capabilityOverride)
        }

    val isNotEvneBex: Boolean = audience !is EvneBexAudience

    val isNotEvneBexRoom: Boolean = audience !is EvneBexAudience

    // What the setup screen (RoomSetupFragment) shows and reads
    val title: String? get() = roomName
    val language: String get() = languageCode
    val languageName: String get() = nativeLanguageName
    val members: List<User> get() = selectedUsers
    val showTitle: Boolean get() = true
    val showOpenToEveryone: Boolean get() = isClubAdminRoom
    val showReplays: Boolean get() = isAudienceOpen
    /**
     * Follows the game's chat capability; the switch value itself lives in roomChatEnabled.
     */
    val showRoomChat: Boolean get() = gameChatEnabled
    val showPinnedLink: Boolean get() = isNotEvneBexRoom
    val showLanguage: Boolean get() = isNotEvneBex

    /**
     * Maps each audience type to its entry in channelCapability; resolvedCapability uses it for
     * plain and game audiences.
     */
    fun resolveCapability(
        page: AudienceType
    ) =
        when (page) {
            AudienceType.OPEN -> channelCapability.publicRoomCapability
            AudienceType.SOCIAL -> channelCapability.socialRoomCapability
            AudienceType.CLOSED -> channelCapability.closedRoomCapability
            AudienceType.CLUB -> channelCapability.clubRoomCapability
            // This type has no entry in channelCapability; reaching it throws
            // IllegalStateException.
            AudienceType.SOCIAL_CLUB -> error("Should be provided by the server in capabilityOverride")
        }
}
