/*
 * Carries an optional social prompt decoded from a server reply, and is Parcelable so it can pass
 * between Android components.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.SocialPrompt
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GetSocialPromptResponse(
    val prompt: SocialPrompt? = null
) : Parcelable
