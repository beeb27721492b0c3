package com.lanvitia.android.data.models.local.user

import app.serializers.AnyValueSerializer
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import com.lanvitia.android.user.model.User
import kotlinx.serialization.Serializable
import com.lanvitia.android.data.models.local.feed.server.SocialProof

/**
 * A user as a row of a list (followers, search results, suggestions).
 */
@Serializable
@Parcelize
data class UserInList(
    @SerialName("user_id")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,
    val bio: String? = null,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null,
    // The follow status each way as the list endpoints send it ("following", "requested" ...)
    @SerialName("follow_status")
    val followingStatus: String? = null,
    @SerialName("follows_me_status")
    val followsMeStatus: String? = null,
    // Why the user is suggested, and who among those the viewer knows follows them (FeedUserSuggestionModel)
    val reason: String? = null,
    @SerialName("social_proof")
    val socialProof: SocialProof? = null,
) : User {
    /** Whether the user follows the viewer (FeedUserSuggestionModel's label). */
    val followsMe: Boolean get() = followsMeStatus == "following"
}
