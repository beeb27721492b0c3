package com.lanvitia.android.data.models.local

/** A number from the phone book, normalized, with the hash it is uploaded and matched under. */
data class PhoneContact(
    val hash: String,
    val phoneNumber: String,
    val profilePictureUri: String?,
    val name: String?,
)
