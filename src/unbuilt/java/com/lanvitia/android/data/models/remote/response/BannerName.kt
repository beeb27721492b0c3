/*
 * Fixed set of banner names, each holding a snake_case string in value; decoding and encoding go
 * through BannerNameSerializer instead of the default enum serializer.
 */
package com.lanvitia.android.data.models.remote.response

import bannerserialization.BannerNameSerializer
import kotlinx.serialization.Serializable

@Serializable(with = BannerNameSerializer::class)
enum class BannerName(val value: String) {
    INVITES_TO_GIVE("invites_to_give"),
    INVITES_GRANTED("invites_granted"),
    INVITE_REMINDER("invite_reminder"),
    ENABLE_SYSTEM_NOTIFICATIONS("enable_system_notifications"),
    ENABLE_HOUSE_NOTIFICATIONS("enable_house_notifications"),
    ENABLE_HOUSE_AND_SYSTEM_NOTIFICATIONS("enable_house_and_system_notifications"),
}
