/*
 * Serializable request body holding one ProfileSetupActionType, written to JSON under the key
 * item_id instead of the property name actionId.
 */
package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileSetupClearActionRequest(
    @SerialName("item_id") val actionId: ProfileSetupActionType
)
