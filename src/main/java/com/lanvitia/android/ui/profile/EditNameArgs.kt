/*
 * Carries a nullable first and last name as a Parcelable, with parcel code generated by
 * @Parcelize.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class EditNameArgs(
  val firstName: String?,
  val lastName: String?,
) : Parcelable
