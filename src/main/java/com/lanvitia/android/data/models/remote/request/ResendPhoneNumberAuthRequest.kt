/*
 * Request body holding a non-null phone number, serialized under the phone_number key.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResendPhoneNumberAuthRequest(
    @SerialName("phone_number") val phoneNumber: String,
)
