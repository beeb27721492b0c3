package com.lanvitia.activity

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

/** The activity screen's arguments: where it was opened from (explore shows "my network"). */
@Parcelize
data class ActivityArgs(val location: SourceLocation?) : Parcelable
