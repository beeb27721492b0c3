package com.lanvitia.android.data.models.local.club

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClubRule(
    val title: String,
    val description: String? = null,
) : Parcelable
