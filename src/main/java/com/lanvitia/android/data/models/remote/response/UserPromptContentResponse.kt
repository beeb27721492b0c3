package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The text a prompt shows. */
@Serializable
@Parcelize
data class UserPromptContentResponse(
    val title: String? = null,
    val body: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null,
    @SerialName("primary_button")
    val primaryButton: UserPromptContentButton? = null,
    @SerialName("secondary_button")
    val secondaryButton: UserPromptContentButton? = null,
    @SerialName("content_button")
    val contentButton: UserPromptContentButton? = null,
) : Parcelable
