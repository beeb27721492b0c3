/*
 * Maps the snake_case JSON keys of user settings onto Kotlin properties using
 * kotlinx.serialization.
 */
package com.lanvitia.android.data.models.local.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without contact_upload_enabled, while a missing can_toggle_message_requests
 * decodes as false.
 */
@Serializable
data class UserSettings(
    @SerialName("contact_upload_enabled")
    val syncContacts: Boolean,
    @SerialName("can_toggle_message_requests")
    val canToggleMessageRequests: Boolean = false,
)
