package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateContactUploadStatusRequest(
    @SerialName("contacts_uploaded")
    val uploaded: Boolean?,
)
