package com.lanvitia.android.data.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A number from the phone book, normalized, with the hash it is uploaded and matched under. */
@Parcelize
data class PhoneContact(
    val hash: String,
    val phoneNumber: String,
    val profilePictureUri: String?,
    val name: String?,
) : Parcelable
