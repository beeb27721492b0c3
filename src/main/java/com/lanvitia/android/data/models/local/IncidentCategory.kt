package com.lanvitia.android.data.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A kind of incident a report may name; a sub-category names its parent's [id] when listed. */
@Parcelize
data class IncidentCategory(val id: String? = null, val name: String? = null) : Parcelable
