/*
 * Wraps the recurring_room_info object in the server reply; it has no default, so decoding fails
 * if the key is absent.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.response.EvneBexRecurringRoomInfoResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SetEvneBexRecurringRoomResponse(
    @SerialName("recurring_room_info")
    val recurringRoomInfo: EvneBexRecurringRoomInfoResponse
)
