package com.lanvitia.android.ui.invites

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

/** The invites screen's arguments, as the checklist's invite step opens it: where it was opened from. */
@Parcelize
data class InvitesArgs(val source: SourceLocation) : Parcelable
