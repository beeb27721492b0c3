/*
 * Wraps a nullable list of room chat messages; the no-argument constructor gives a null list.
 */
package com.lanvitia.chat.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetRoomChatResponse(
    val roomChatMessages: List<RoomChatMessage>?
) : Parcelable {
    constructor() : this(null)
}
