/*
 * Kotlinx-serialization models for a JSON response, with snake_case keys mapped to Kotlin
 * properties through SerialName. Almost every property has a default of null, an empty list or 0,
 * so a missing key decodes to that default instead of failing. GuideProgress can also be passed
 * through an Android Parcel, and its hand-written writer and creator must keep the same field
 * order. LoungeInfo is the exception, since two of its properties have no default.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcel
import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.pubsub.dralerex.client.EvneBexPinnedMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested item, capability, progress, lounge and banner types come from the keys of the same
 * name, and the remaining fields are flat values from the response root.
 */
@Serializable
class GetEvneBexResponse(
    @SerialName("social_club") val evneBex: EvneBexResponseWithPubNub? = null,
    val items: List<EvneBexItems> = listOf(),
    @SerialName("invite_link") val inviteLink: String? = null,
    @SerialName("num_invites") val numInvites: Int = 0,
    val permissions: PermissionResponse? = null,
    @SerialName("message_timeout_hours") val messageTimeoutHours: Int? = null,
    @SerialName("secret_link_spots_remaining") val secretLinkSpotsRemaining: Int? = null,
    val capabilities: Capabilities? = null,
    @SerialName("guide_progress") val guideProgress: GuideProgress? = null,
    val banner: BannerItem? = null,
    @SerialName("notifications_is_muted") val notificationsIsMuted: Boolean? = null,
    @SerialName("notifications_source_preference") val notificationsSourcePreference: EvneBexNotificationType? = null,

    @SerialName("enable_message_notifications") val enableMessageNotifications: Boolean? = null,
    @SerialName("enable_room_and_wave_notifications") val enableRoomAndWaveNotifications: Boolean? = null,
    @SerialName("enable_update_notifications") val enableUpdateNotifications: Boolean? = null,
    @SerialName("enable_personalized_notifications") val enablePersonalizedNotifications: Boolean? = null,
    @SerialName("enable_lounge_update_notifications") val enableLoungeUpdateNotifications: Boolean? = null,

    @SerialName("notifications_mute_subtitle") val notificationsMuteSubtitle: String? = null,
    @SerialName("last_read_timestamp") val lastReadTimestamp: String? = null,
    @SerialName("number_of_unread_messages") val numberOfUnreadMessages: String? = null,
    @SerialName("unread_messages_prompt") val unreadMessagesPrompt: String? = null,
    @SerialName("pinned_chats") val pinnedChats: List<EvneBexPinnedMessage> = listOf(),
    val lounge: LoungeInfo? = null,
    @SerialName("online_timeout_minutes") val onlineTimeoutMinutes: Int? = null
) {
    // The channel key has no default, so an item without it fails decoding.
    @Serializable
    class EvneBexItems(val channel: ChannelInFeed)

    @Serializable
    class Capabilities(
        @SerialName("invite_toggle_available") val inviteToggleAvailable: Boolean? = null,
        @SerialName("is_lounge_available") val isLoungeAvailable: Boolean? = null
    )

    // When the response omits guide_progress, both step counts decode to 0.
    @Serializable
    class GuideProgress(
        @SerialName("completed_steps") val completedSteps: Int = 0,
        @SerialName("total_steps") val totalSteps: Int = 0,
        val title: String? = null,
        val subtitle: String? = null
    ) : Parcelable {
        /**
         * Returns 0 because only ints and strings are written and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the fields in a fixed order: two ints, then two nullable strings.
         * createFromParcel reads them back in that order, so reordering either side shifts the
         * values into the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(completedSteps)
            dest.writeInt(totalSteps)
            dest.writeString(title)
            dest.writeString(subtitle)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * machinery looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<GuideProgress> = object : Parcelable.Creator<GuideProgress> {
                override fun createFromParcel(parcel: Parcel): GuideProgress {
                    return GuideProgress(
                        completedSteps = parcel.readInt(),
                        totalSteps = parcel.readInt(),
                        title = parcel.readString(),
                        subtitle = parcel.readString(),
                    )
                }

                // Returns an array of nulls of the requested size, so size 0 gives an empty array.
                override fun newArray(size: Int): Array<GuideProgress?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // title and the presence timeout have no defaults, so a lounge object missing either key makes
    // decoding throw.
    @Serializable
    class LoungeInfo(
        val title: String,
        @SerialName("listening_in_room_presence_timeout_seconds") val listeningInRoomPresenceTimeoutSeconds: Long,
        val channel: ChannelInFeed? = null,
    )
}
