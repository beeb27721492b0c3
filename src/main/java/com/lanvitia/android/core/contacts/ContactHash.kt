package com.lanvitia.android.core.contacts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents an individual hashed contact
 */
@Parcelize
@Serializable
@JvmInline
value class ContactHash(
  val hash: String
) : Parcelable
