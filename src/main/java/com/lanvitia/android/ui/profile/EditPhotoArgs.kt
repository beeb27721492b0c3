/*
 * Holds a nullable photo URL and a required forceDismiss flag, made Parcelable through @Parcelize.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPhotoArgs(
  val photoUrl: String?,
  val forceDismiss: Boolean,
) : Parcelable
