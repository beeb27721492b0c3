/*
 * Serializable request body carrying a list of contacts, which is empty when none are given.
 */
package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.Contact
import kotlinx.serialization.Serializable

@Serializable
data class UploadContactsHashRequest(val contacts: List<Contact> = listOf())
