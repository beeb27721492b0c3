/*
 * Decodes auth flags; a missing flags key decodes to null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthFlagsResponse(
    val flags: List<String>? = null,
)
