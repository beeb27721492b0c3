package com.lanvitia.data_core.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of a call that answers only whether it succeeded. */
@Serializable
data class EmptySuccessResponse(
    @SerialName("success")
    val success: Boolean = true,
)
