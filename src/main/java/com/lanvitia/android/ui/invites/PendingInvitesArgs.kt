package com.lanvitia.android.ui.invites

import android.os.Parcelable
import com.lanvitia.android.data.models.local.PhoneContact
import kotlinx.parcelize.Parcelize

/** The pending invites screen's Mavericks args: the contacts invited who are not on the app yet. */
@Parcelize
data class PendingInvitesArgs(val pendingInvites: ArrayList<PhoneContact>) : Parcelable
