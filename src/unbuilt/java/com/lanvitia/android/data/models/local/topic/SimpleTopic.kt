package com.lanvitia.android.data.models.local.topic

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.AnySerializer

/**
 * JSON keys abbreviated_title and logging_context map to these fields; loggingContext defaults to
 * null, so JvmOverloads also gives Java a constructor without it.
 */
@Serializable
@Parcelize
data class SimpleTopic @JvmOverloads constructor(
    override val id: Int,
    override val title: String,
    @SerialName("abbreviated_title")
    override val abbreviatedTitle: String?,
    @SerialName("logging_context")
    override val loggingContext: Map<String, @Serializable(AnySerializer::class) Any?>? = null
) : Topic
