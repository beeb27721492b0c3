package com.lanvitia.android.data.models.local

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A contact suggested for an invite. */
@Serializable
data class SuggestedInvite(
    @SerialName("phone_number")
    val phoneNumber: String?,
    @SerialName("phone_number_hash")
    val phoneNumberHash: String?,
    @SerialName("is_invited")
    val isInvited: Boolean = false,
    @SerialName("is_contact")
    val isContact: Boolean = false,
)
