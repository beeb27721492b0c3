/*
 * A kotlinx.serialization request body whose four fields are each written under the snake_case key
 * given in its @SerialName.
 */
package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.SourceLocationSerializer

/**
 * Callers must pass the first three arguments, though each may be null; source defaults to null
 * and goes through SourceLocationSerializer.
 */
@Serializable
data class InviteContactToAppRequest(
    @SerialName("contact_hash")
    val contactHash: String?,

    @SerialName("channel")
    val channel: String?,

    @SerialName("name")
    val name: String?,

    @SerialName("source")
    @Serializable(SourceLocationSerializer::class)
    val source: SourceLocation? = null
)
