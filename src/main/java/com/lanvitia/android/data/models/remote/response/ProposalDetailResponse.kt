package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a social club proposal asks for; "payment" proposals carry an amount and an end date. */
@Serializable
@Parcelize
data class ProposalDetailResponse(
    @SerialName("type")
    val type: String? = null,
    @SerialName("amount")
    val amount: Double? = null,
    @SerialName("end_date")
    val endDate: @Contextual OffsetDateTime? = null,
) : Parcelable
