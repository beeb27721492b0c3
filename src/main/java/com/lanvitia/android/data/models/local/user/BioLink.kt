package com.lanvitia.android.data.models.local.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A tappable link in a profile's bio: [length] characters from [start]; [id] is what a tap reports. */
@Serializable
@Parcelize
data class BioLink(val id: Int? = null, val start: Int, val length: Int) : Parcelable
