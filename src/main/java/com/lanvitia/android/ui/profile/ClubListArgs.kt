/*
 * Bundles the list kind, source location, an optional toolbar title and an optional club list into
 * one Parcelable value whose parcel code Parcelize generates.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubListArgs(
    val listType: ClubListType,
    val sourceLocation: SourceLocation,
    val toolbarTitle: String?,
    val clubList: List<ClubWithAdmin>?
) : Parcelable
