/*
 * Decodes a follow reply, reading JSON follow_status into a string; as a plain class it lacks
 * data-class equals and copy.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FollowUserResponse(
        @SerialName("follow_status")
        val followStatus: String
)
