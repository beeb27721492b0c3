/*
 * Wraps one bio string as a Parcelable so it can travel in a Bundle.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBioArgs(
    val bio: String,
) : Parcelable
