/*
 * Defines profile setup actions, each paired with a fixed integer code, and serializes them
 * through ProfileSetupActionTypeSerializer rather than kotlinx's default name-based enum encoding.
 */
package com.lanvitia.android.data.models.local.setup.serializers

import kotlinx.serialization.Serializable
import serializers.ProfileSetupActionTypeSerializer

@Serializable(with = ProfileSetupActionTypeSerializer::class)
enum class ProfileSetupActionType(val code: Int) {
    /**
     * Its code of -1 lies outside the 0–10 range used by every other entry.
     */
    UNKNOWN(-1),
    CREATE_ACCOUNT(0),
    GRANT_CONTACT_PERMISSIONS(1),
    ENABLE_NOTIFICATIONS(2),
    FOLLOW_PEOPLE(3),
    FOLLOW_TOPICS(4),
    JOIN_CLUBS(5),
    FIND_TWITTER_FRIENDS(6),
    SHARE_PROFILE(7),
    PICK_UP_LANGUAGES(8),
    INVITE_FRIENDS(9),
    VERIFY_EMAIL(10)
}
