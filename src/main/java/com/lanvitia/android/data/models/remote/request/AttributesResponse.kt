/*
 * Serializable holder for a nullable map from string keys to nullable string values.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class AttributesResponse(
    val attributes: Map<String, String?>?
)
