/*
 * Holds a topic together with the user's follow state, display fields and optional counts, decoded
 * from snake_case JSON keys and passable between Android components as a Parcelable. Logging
 * context values are untyped, so they use a custom serializer and raw parcelling.
 */
package com.lanvitia.android.data.models.local.topic

import android.os.Parcelable
import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * The JSON must include isFollowing and showOnProfile because they have no defaults; the nullable
 * fields decode to null when absent.
 */
@Serializable
@Parcelize
data class AnnotatedTopic(
    override val id: Int,
    override val title: String,
    @SerialName("abbreviated_title") override val abbreviatedTitle: String?,
    val emoji: String,
    @SerialName("followers_count") val followersCount: Int? = null,
    @SerialName("online_followers_count") val onlineFollowersCount: Int? = null,
    @SerialName("following") val isFollowing: Boolean,
    @SerialName("show_on_profile") val showOnProfile: Boolean,
    @SerialName("notification_type") val notificationType: FollowNotificationType? = null,
    @SerialName("logging_context") override val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null
) : Topic, Parcelable {
    /**
     * Because copy keeps every other field, followersCount is not adjusted when the follow state
     * flips.
     */
    companion object {
        /** [topic] with its following flag set to [isFollowing]. */
        fun withFollowing(topic: AnnotatedTopic, isFollowing: Boolean) = topic.copy(isFollowing = isFollowing)
    }
}
