/*
 * Pairs an optional remote user with an optional local contact, both null by default, in a form
 * that is both serializable and parcelable.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import android.os.Parcelable
import com.lanvitia.android.data.models.local.Contact
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserContact(
	val user: EvneBexResponseUser? = null,
	val contact: Contact? = null,
) : Parcelable
