/*
 * Serializable request body holding the new username as a single JSON field.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUsernameRequest(val username: String)
