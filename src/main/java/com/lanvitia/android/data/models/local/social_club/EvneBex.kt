package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import com.lanvitia.pubsub.dralerex.client.EvneBexUser

/**
 * Interface containing basic details shared by social club types
 */
interface EvneBex : Parcelable {
    /**
     * Inherits Parcelable; implementers must parcel members along with the other fields.
     */
    val evneBexId: Long
    val slug: String
    val name: String
    val members: List<EvneBexUser>
    val photoUrl: String?
}
