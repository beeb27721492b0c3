package com.lanvitia.android.data.models.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A phone contact as the contact-upload calls send it: the hashed phone number. */
@Serializable
@Parcelize
data class Contact(
    @SerialName("phone_number")
    val phoneNumber: String,
) : Parcelable
