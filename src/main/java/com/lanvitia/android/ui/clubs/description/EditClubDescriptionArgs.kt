package com.lanvitia.android.ui.clubs.description

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The club's description as it stands, which the editor starts from; null when it has none. */
@Parcelize
data class EditClubDescriptionArgs(val description: String?) : Parcelable
