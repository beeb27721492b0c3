package com.lanvitia.android.ui.onboarding

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitia.android.data.models.remote.response.CompletePhoneNumberAuthResponse
import com.lanvitia.app.R
import navigation.ClubNavigator
import onboarding.ActionValidateNumberFragmentToCollectNameFragment
import onboarding.ActionValidateNumberFragmentToMainGraph

/**
 * Where the code screen goes once the server has answered: a waitlisted user waits on the
 * waitlist; a user still onboarding sets a name next; a known user enters the app, with the link
 * it was opened with.
 */
@Suppress("UNUSED_PARAMETER")
fun ClubNavigator.directionsAfterAuth(context: Context, response: CompletePhoneNumberAuthResponse, referred: Boolean, entryUrl: String?): NavDirections =
    if (response.isWaitlisted == true) {
        ActionOnlyNavDirections(R.id.waitlistFragment)
    } else if (response.isOnboarding == true) {
        ActionValidateNumberFragmentToCollectNameFragment(CollectNameArgs(response.user))
    } else {
        ActionValidateNumberFragmentToMainGraph(entryUrl)
    }
