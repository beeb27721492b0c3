/*
 * Wraps optional flag strings; an absent flags key decodes as null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthFlagsResponse(val flags: List<String>? = null)
