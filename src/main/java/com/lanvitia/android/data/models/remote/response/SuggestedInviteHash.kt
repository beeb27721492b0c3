/*
 * Describes a suggested contact to invite; it is both JSON-decodable and Parcelable, so the same
 * object can be passed between Android components.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.android.core.contacts.ContactHash
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key hash fills contactHash, while pop, in_app and recommended are optional and stay
 * null when the response omits them.
 */
@Serializable
@Parcelize
data class SuggestedInviteHash(
    @SerialName("hash")
    val contactHash: ContactHash,
    val pop: Int? = null,
    @SerialName("in_app")
    val isInApp: Boolean? = null,
    val recommended: Boolean? = null,
) : Parcelable
