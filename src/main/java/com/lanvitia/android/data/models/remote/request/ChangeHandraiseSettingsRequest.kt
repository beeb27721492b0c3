package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.channel.HandraisePermission
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeHandraiseSettingsRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("suppress_handraise_permissions")
    val suppressHandraisePermissions: Boolean,
    @SerialName("handraise_permission")
    val handraisePermissions: HandraisePermission?,
)
