package com.lanvitia.android.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitia.app.R

/** Where the username screen goes next, by main_graph's actions. */
object CollectUsernameWithSuggestionsFragmentDirections {
    fun actionCollectUsernameWithSuggestionsFragmentToConnectSocialAccountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectUsernameWithSuggestionsFragment_to_connectSocialAccountsFragment)

    fun actionCollectUsernameWithSuggestionsFragmentToCollectAgeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_collectUsernameWithSuggestionsFragment_to_collectAgeFragment)
}
