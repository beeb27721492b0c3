/*
 * kotlinx-serializable payload holding a single name string.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDisplaynameRequest(
    val name: String
)
