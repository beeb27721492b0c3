package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateChannelRequest(
    @SerialName("topic")
    val topic: String? = null,
    @SerialName("is_private")
    val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    val isSocialMode: Boolean = false,
    @SerialName("club_id")
    val clubId: Int? = null,
    @SerialName("event_id")
    val eventId: Int? = null,
    @SerialName("user_ids")
    val userIds: List<Int> = emptyList(),
    @SerialName("chat_id")
    val chatId: String? = null,
    // what the room setup screen sends
    @SerialName("social_club_id")
    val baseEvneBexId: Long? = null,
    @SerialName("game_id")
    val gameCode: String? = null,
    @SerialName("is_replayable")
    val isReplayable: Boolean? = null,
    @SerialName("is_club_public")
    val isClubPublic: Boolean? = null,
    @SerialName("language")
    val languageCode: String? = null,
    @SerialName("handraise_permission")
    val handraisePermission: Int? = null,
    @SerialName("topic_ids")
    val topicIds: List<Int>? = null,
    @SerialName("is_chat_enabled")
    val isRoomChatEnabled: Boolean? = null,
    @SerialName("link")
    val pinnedLink: String? = null,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
