package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whom a social club proposal is about. */
@Serializable
@Parcelize
data class ProposalTargetResponse(
    @SerialName("user")
    val user: BasicUser? = null,
) : Parcelable
