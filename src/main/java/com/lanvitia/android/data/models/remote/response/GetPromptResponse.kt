/*
 * Decodes a user prompt from JSON and passes it between Android components as a Parcelable.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing should_display defaults to false; other absent fields become null.
 */
@Serializable
@Parcelize
data class GetPromptResponse(
    val id: String? = null,
    @SerialName("should_display")
    val shouldDisplay: Boolean? = false,
    val content: UserPromptContentResponse? = null,
    val format: String? = null,
    val dismissible: Boolean? = null,
) : Parcelable
