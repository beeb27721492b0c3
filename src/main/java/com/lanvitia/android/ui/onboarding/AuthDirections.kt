package com.lanvitia.android.ui.onboarding

import android.content.Context
import androidx.navigation.NavDirections
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import navigation.ClubNavigator
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import onboarding.ActionValidateNumberFragmentToMainGraph

/**
 * Where the code screen goes once the server has answered: a user still onboarding sets a name
 * next; a known user enters the app, with the link it was opened with, and a waitlisted one goes
 * through the splash, which opens the waitlist.
 */
@Suppress("UNUSED_PARAMETER")
fun ClubNavigator.directionsAfterAuth(context: Context, response: CompletePhoneNumberAuthResponse, referred: Boolean, entryUrl: String?): NavDirections =
    if (response.isOnboarding == true && response.isWaitlisted != true) {
        ActionValidateNumberFragmentToCollectNameFragment(CollectNameArgs(response.user))
    } else {
        ActionValidateNumberFragmentToMainGraph(entryUrl)
    }
