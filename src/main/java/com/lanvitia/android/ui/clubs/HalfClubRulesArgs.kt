package com.lanvitia.android.ui.clubs

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Arguments of the club rules sheet: the club, whether it offers the join button, and what the
 * join request carries (referrer, extras, source and logging context).
 */
@Parcelize
data class HalfClubRulesArgs(
    val club: Club,
    val showCta: Boolean? = true,
    val referrer: String? = null,
    val extras: Map<String, @RawValue Any?>? = null,
    val sourceLocation: SourceLocation? = null,
    val loggingContext: Map<String, @RawValue Any?>? = null,
) : Parcelable
