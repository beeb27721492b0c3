package com.lanvitia.android.ui.onboarding

import android.content.Context
import androidx.navigation.NavDirections
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import navigation.ClubNavigator
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import onboarding.ActionValidateNumberFragmentToMainGraph

/**
 * Where the code screen goes once the server has answered: a user still onboarding sets a name
 * next; a known user enters the app, with the link it was opened with.
 */
@Suppress("UNUSED_PARAMETER")
fun ClubNavigator.directionsAfterAuth(context: Context, response: CompletePhoneNumberAuthResponse, referred: Boolean, entryUrl: String?): NavDirections =
    if (response.isOnboarding == true) {
        ActionValidateNumberFragmentToCollectNameFragment(CollectNameArgs(response.user))
    } else {
        ActionValidateNumberFragmentToMainGraph(entryUrl)
    }
