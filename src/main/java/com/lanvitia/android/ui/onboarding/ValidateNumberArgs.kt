package com.lanvitia.android.ui.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The number a code was sent to, the code's length when the server gave one, and whether this is a
 * returning user checking the number again.
 */
@Parcelize
data class ValidateNumberArgs(
    val phoneNumber: String,
    val numDigits: Int? = null,
    val isReverify: Boolean = false,
) : Parcelable
