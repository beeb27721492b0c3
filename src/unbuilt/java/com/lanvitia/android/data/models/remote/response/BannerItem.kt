/*
 * Describes one banner that is decoded from JSON and can be passed between Android components as a
 * Parcelable; every field defaults to null, so absent keys decode without error.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import app.serializers.AnyValueSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BannerItem(
    val title: String? = null,
    val name: BannerName? = null,
    val icon: Int? = null,
    val summary: String? = null,
    val action: ActivityAction? = null,
    @SerialName("logging_context") val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null,
) : Parcelable
