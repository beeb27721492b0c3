package com.lanvitia.android.ui.events.creation

import android.os.Parcelable
import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.parcelize.Parcelize

/**
 * A null event means the screen has no existing event to edit.
 */
@Parcelize
data class AddEditEventArgs(
    val event: EventInClub? = null
) : Parcelable
