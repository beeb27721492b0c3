package com.lanvitia.android.ui.profile.settings.debug

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitia.app.R

/** The internal settings screen's destinations. */
object NavInt {
    fun onboarding(): NavDirections = ActionOnlyNavDirections(R.id.onboarding_graph)
    fun featureFlags(): NavDirections = ActionOnlyNavDirections(R.id.featureFlagOverridesFragment)
    fun comingSoon(): NavDirections = ActionOnlyNavDirections(R.id.playgroundFragment)
    fun hallwayQA(): NavDirections = ActionOnlyNavDirections(R.id.experimentationOverridesFragment)
    fun pelvatiaLayoutSelection(): NavDirections = ActionOnlyNavDirections(R.id.pelvatia_graph)
}
