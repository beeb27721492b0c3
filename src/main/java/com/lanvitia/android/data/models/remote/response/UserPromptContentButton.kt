/*
 * Decodes a prompt button from JSON and is parcelable on Android; behavior and label keys are
 * required, while a missing url decodes as null.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserPromptContentButton(
    @SerialName("behavior") val behavior: String,
    @SerialName("label") val label: String,
    @SerialName("url") val url: String? = null
) : Parcelable
