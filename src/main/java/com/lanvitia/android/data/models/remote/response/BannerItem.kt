/*
 * Describes one banner that can be decoded from JSON and passed between Android components as a
 * Parcelable; every field is optional and defaults to null.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import app.serializers.AnyValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BannerItem(
    val title: String? = null,
    val name: BannerName? = null,
    val icon: Int? = null,
    val summary: String? = null,
    val action: ActivityAction? = null,
    @SerialName("logging_context")
    val loggingContext: Map<String, @RawValue @Serializable(with = AnyValueSerializer::class) Any>? = null
) : Parcelable
