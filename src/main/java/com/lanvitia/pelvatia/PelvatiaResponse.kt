/*
 * Holds a success flag and a view string as a kotlinx-serializable value.
 */
package com.lanvitia.pelvatia

import kotlinx.serialization.Serializable

@Serializable
data class PelvatiaResponse(
    val success: Boolean,
    val view: String
)
