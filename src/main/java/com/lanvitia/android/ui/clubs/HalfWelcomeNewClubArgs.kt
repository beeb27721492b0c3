/*
 * Parcelable arguments holding an optional ClubWithAdmin, null unless one is passed.
 */
package com.lanvitia.android.ui.clubs

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlinx.parcelize.Parcelize

@Parcelize
data class HalfWelcomeNewClubArgs(
    val club: ClubWithAdmin? = null
) : Parcelable
