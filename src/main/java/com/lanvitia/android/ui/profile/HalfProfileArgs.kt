/*
 * Parcelable arguments for the half profile. The loggingContext values are marked @RawValue, so at
 * runtime each value must be a type a Parcel can write.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class HalfProfileArgs(
    val user: User,
    val source: SourceLocation,
    val moderator: Boolean,
    val expanded: Boolean,
    val evneBexId: Long?,
    val loggingContext: Map<String, @RawValue Any?>?
) : Parcelable
