package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Local model class for SocialPrompt
 */
@Serializable
@Parcelize
@Suppress("PropertyName")
data class SocialPrompt(
    /**
     * The [format] of the prompt.
     */
    var format: String? = null,
    /**
     * The [title] of the prompt.
     */
    val title: String? = null,
    /**
     * The [summary] of the prompt.
     */
    val summary: String? = null,
    /**
     * The [action] of the prompt.
     */
    val action: String? = null,
    /**
     * The [channel] the prompt refers to.
     */
    val channel: String? = null,
    /**
     * The [secondaryAction] of the prompt.
     */
    @SerialName(value = "secondary_action")
    val secondaryAction: String? = null,
    /**
     * The [secondaryActionUrl] of the prompt.
     */
    @SerialName(value = "secondary_action_url")
    val secondaryActionUrl: String? = null
) : Parcelable
