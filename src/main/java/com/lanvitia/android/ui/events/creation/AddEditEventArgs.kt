package com.lanvitia.android.ui.events.creation

import android.os.Parcelable
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.parcelize.Parcelize

/**
 * A null event means the screen has no existing event to edit; a new event is then hosted by [club], if any.
 */
@Parcelize
data class AddEditEventArgs(
    val event: EventInClub? = null,
    val club: ClubWithAdmin? = null
) : Parcelable
