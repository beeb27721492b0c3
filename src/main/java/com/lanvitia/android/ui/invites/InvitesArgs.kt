package com.lanvitia.android.ui.invites

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

/** The invites screen's Mavericks args: where it was opened from (the profile checklist's invite step). */
@Parcelize
data class InvitesArgs(val location: SourceLocation) : Parcelable
