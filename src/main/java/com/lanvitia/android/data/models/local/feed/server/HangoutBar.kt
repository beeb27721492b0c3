/*
 * Models a hangout bar decoded from JSON and passed between Android components as a Parcelable;
 * items is required, while the other fields become null when their keys are absent.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * Logging context values are decoded by AnyValueSerializer and parcelled as raw values, so each
 * must be a type Parcel can write.
 */
@Parcelize
@Serializable
data class HangoutBar(
    val items: List<HangoutBarItem>,
    @SerialName("logging_context") val loggingContext: Map<String, @RawValue @Serializable(with = AnyValueSerializer::class) Any>? = null,
    val title: String? = null,
    val subtitle: String? = null
): Parcelable
