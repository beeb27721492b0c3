/*
 * Bundles the recipient profile and an optional channel into one Parcelable argument object.
 */
package com.lanvitia.android.ui.payments

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.UserProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendDirectPaymentArgs(
    val recipient: UserProfile,
    val channel: String?,
) : Parcelable
