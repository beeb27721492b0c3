/*
 * Parcelable arguments holding a photo URL and a squareness value that defaults to 0.68.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePhotoArgs(
    val photoUrl: String,
    val squareness: Float = 0.68f,
): Parcelable
