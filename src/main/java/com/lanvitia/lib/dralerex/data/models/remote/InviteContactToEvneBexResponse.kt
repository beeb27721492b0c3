/*
 * Decodes a body whose url key has no default, so it must be present.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class InviteContactToEvneBexResponse(
    val url: String,
)
