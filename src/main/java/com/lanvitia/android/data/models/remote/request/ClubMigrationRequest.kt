/*
 * Serializable payload with one required integer club id, encoded under the key club_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClubMigrationRequest(@SerialName("club_id") val clubId: Int)
