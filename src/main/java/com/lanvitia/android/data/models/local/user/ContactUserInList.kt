/*
 * Holds one contact-matched user as a value that works both as kotlinx.serialization JSON and as
 * an Android Parcel, adding the contact's hash, phone number and pop to the User fields.
 */
package com.lanvitia.android.data.models.local.user

import app.serializers.AnyValueSerializer
import com.lanvitia.android.core.contacts.ContactHash
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactUserInList constructor(
    @SerialName("user_id") override val id: Int,
    override val name: String?,
    override val username: String? = null,
    @SerialName("photo_url") override val photoUrl: String? = null,
    val hash: ContactHash,
    val phoneNumber: String,
    val pop: Int?,
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any?>? = null
) : User
