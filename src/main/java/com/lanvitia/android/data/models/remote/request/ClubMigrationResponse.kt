/*
 * Serializable result whose optional error_message becomes errorMsg and defaults to null when the
 * key is missing.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubMigrationResponse(@SerialName("error_message") val errorMsg: String? = null)
