/*
 * Serializable attribute with a nullable value; as a plain class, it has no generated equals or
 * copy.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
class SetUserAttributeRequest(
    val attribute: String,
    val value: String?
)
