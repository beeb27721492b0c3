/*
 * Holds a topic's id, title, optional short title and optional logging context, and can be read
 * from JSON with kotlinx.serialization and passed between Android components with Parcelize.
 */
package com.lanvitia.android.data.models.local.topic

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

@Serializable
@Parcelize
data class SimpleTopic @JvmOverloads constructor(
    override val id: Int,
    override val title: String,
    @SerialName("abbreviated_title")
    override val abbreviatedTitle: String?,
    @SerialName("logging_context")
    override val loggingContext: Map<String, @Serializable(AnyValueSerializer::class) @RawValue Any?>? = null
) : Topic
