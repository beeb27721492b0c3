package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudienceReplyRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("raise_hands")
    val raised: Boolean = false,
    @SerialName("unraise_hands")
    val unraised: Boolean = false,
)
