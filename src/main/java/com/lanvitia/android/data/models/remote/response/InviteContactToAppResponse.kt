/*
 * Decoded JSON reply holding a single url string, which may be null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class InviteContactToAppResponse(
    val url: String?
)
