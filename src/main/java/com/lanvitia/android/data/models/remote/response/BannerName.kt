/*
 * Lists the banner kinds, each paired with the lowercase snake_case name kept in serialName.
 */
package com.lanvitia.android.data.models.remote.response

import app.banner.BannerNameSerializer
import kotlinx.serialization.Serializable

/**
 * JSON conversion is delegated to BannerNameSerializer instead of the default enum serializer.
 */
@Serializable(with = BannerNameSerializer::class)
enum class BannerName(val serialName: String) {
    INVITES_TO_GIVE("invites_to_give"),
    INVITES_GRANTED("invites_granted"),
    INVITE_REMINDER("invite_reminder"),
    ENABLE_SYSTEM_NOTIFICATIONS("enable_system_notifications"),
    ENABLE_HOUSE_NOTIFICATIONS("enable_house_notifications"),
    ENABLE_HOUSE_AND_SYSTEM_NOTIFICATIONS("enable_house_and_system_notifications")
}
