/*
 * Lists the club notification choices, each with an int value, converted to and from JSON by the
 * named custom serializer.
 */
package com.lanvitia.android.data.models.local.social_club

import kotlinx.serialization.Serializable
import serializers.SocialClubNotificationTypeSerializer

@Serializable(with = SocialClubNotificationTypeSerializer::class)
enum class EvneBexNotificationType(val value: Int) {
    NULL(-1),
    ALL_MEMBERS(1),
    MEMBERS_I_FOLLOW(2),
    ONLY_DIRECTED_AT_ME(3)
}
