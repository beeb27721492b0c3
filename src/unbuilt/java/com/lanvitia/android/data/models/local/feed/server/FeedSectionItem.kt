/*
 * Holds a feed section's text, separator flag, optional text size and optional logging map, whose
 * values of any type use AnyValueSerializer.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import anyvalue.AnyValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The keys show_squiggles and text_point_size map to showSeparator and textSize.
 */
@Serializable
@Parcelize
data class FeedSectionItem(
    val text: String,
    @SerialName("show_squiggles")
    val showSeparator: Boolean,
    @SerialName("text_point_size")
    val textSize: Int? = null,
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null
) : Parcelable
