/*
 * Decodes a count of waitlisted users from a response body.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * count defaults to null, so a body without a count key still decodes.
 */
@Serializable
class GetNumEvneBexWaitlistedUsersResponse(
    @SerialName("count")
    val count: Int? = null
)
