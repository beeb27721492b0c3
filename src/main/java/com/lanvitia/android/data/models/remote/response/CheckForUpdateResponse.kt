package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckForUpdateResponse(
    @SerialName("has_update")
    val hasUpdate: Boolean = false,
    @SerialName("is_mandatory")
    val isMandatory: Boolean = false,
    @SerialName("app_store_url")
    val appStoreUrl: String? = null,
)
