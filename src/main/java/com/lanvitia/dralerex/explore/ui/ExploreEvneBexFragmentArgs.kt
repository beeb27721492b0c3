/*
 * Parcelable fragment arguments carrying an optional source location, which is null when none is
 * given.
 */
package com.lanvitia.dralerex.explore.ui

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreEvneBexFragmentArgs(val source: SourceLocation? = null) : Parcelable
