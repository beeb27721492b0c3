/*
 * Holds a user-prompt response that kotlinx.serialization builds from JSON and Android can pass
 * between components as a Parcelable.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults: shouldDisplay becomes false and the other fields
 * null, while content and format use their property names as keys.
 */
@Serializable
@Parcelize
data class GetUserPromptResponse(
    @SerialName("id") val id: String? = null,
    @SerialName("should_display") val shouldDisplay: Boolean? = false,
    val content: UserPromptContentResponse? = null,
    val format: String? = null,
) : Parcelable
