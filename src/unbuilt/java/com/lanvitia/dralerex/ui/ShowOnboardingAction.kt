/*
 * Shows the club onboarding fragment on the wall's child fragment manager. The club id is its only
 * argument, bundled and then shown the same way ShowPaidHouseAction opens its screen.
 */
package com.lanvitia.dralerex.ui

import app.util3.FragmentArgsUtils
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragment
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingFragmentArgs

class ShowOnboardingAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        val evneBexId = evneBexWallViewState.evneBexId
        val evneBexOnboardingFragment = EvneBexOnboardingFragment()
        evneBexOnboardingFragment.arguments = FragmentArgsUtils.toBundle(EvneBexOnboardingFragmentArgs(evneBexId))
        evneBexOnboardingFragment.show(fragment.childFragmentManager, null)
    }
}
