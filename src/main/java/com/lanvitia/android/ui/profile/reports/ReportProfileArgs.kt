/*
 * Carries the reported user and optional report context as one Parcelable argument object.
 */
package com.lanvitia.android.ui.profile.reports

import android.net.Uri
import android.os.Parcelable
import com.lanvitia.android.user.model.User
import kotlinx.android.parcel.Parcelize

/**
 * Every field except user has a default, so callers may pass only the user.
 */
@Parcelize
data class ReportProfileArgs (
		val user: User,
		val channel: String? = null,
		val isModerator: Boolean = false,
		val isSpeaker: Boolean = false,
		val reportImageUri: Uri? = null,
) : Parcelable
