package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePhotoResponse(
    @SerialName("photo_url")
    val photoUrl: String? = null,
)
