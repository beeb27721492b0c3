package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.Contact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadContactsRequest(
    @SerialName("contacts_connected")
    val contactsConnected: Boolean,
    @SerialName("contacts")
    val contacts: List<Contact>,
)
