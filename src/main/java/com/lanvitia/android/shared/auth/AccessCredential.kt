package com.lanvitia.android.shared.auth

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Model that holds basic user credentials
 */
@Serializable
/**
 * Constructor for basic auth credential information
 * @param uid the id of the user
 * @param authToken the token associated with the user
 */
@Parcelize
data class AccessCredential(
    val uid: Int,
    val authToken: String
) : Parcelable
