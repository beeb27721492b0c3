/*
 * Wraps the single UserPrompt handed to the interstitial screen as a parcelable fragment argument.
 */
package com.lanvitia.android.ui.userprompt

import android.os.Parcelable
import com.lanvitia.android.data.models.local.prompt.UserPrompt
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPromptInterstitialArgs(
    val userPromptResponse: UserPrompt
) : Parcelable
