/*
 * Routes the app's start screen as soon as its view is requested. Signed-out users go to the
 * onboarding graph, and users who have no name or are waitlisted go to its waitlist step. Everyone
 * else goes to the main tabs, where goHome reads session prefs to choose a tab and its arguments.
 * A pending deep link is then dispatched to the activity's navigation view model. Every route pops
 * the splash screen off the back stack, and onCreateView never returns a view.
 */
package com.lanvitia.android.ui.splash

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navOptions
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.OnboardingRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.main.MainTabArgs
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import com.lanvitia.android.ui.main.model.MainTab
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import entrypoints.PrefsHolderEntryPoint
import hallway.BundleBuilder
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import navargs.argsBundleOf
import navigation.navigate
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import session.SessionComponentHandler
import shared.SharedInstances
import social.nav.NavigationViewModelProvider
import app.deeplink.EvneBexWall
import splash.SplashFragmentArgs
import waitlist.WaitlistArgs

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder
    @Inject lateinit var sessionComponentHandler: SessionComponentHandler
    @Inject lateinit var onboardingRepo: OnboardingRepo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // All routing happens here, before any view exists, so the fragment shows nothing of its
        // own.
        if (!userManager.isLoggedIn) {
            goToAuth()
        } else {
            when {
                // A null user flow skips this branch, since only an explicit true sends the user
                // to the waitlist.
                userManager.userFlow.value?.hasNoName() == true -> navigateToWaitlist()
                userManager.getWaitlistedUser() != null -> navigateToWaitlist()
                else -> {
                    // When there are no arguments, goHome runs with no room id and the deep-link
                    // step below still runs.
                    arguments?.let { SplashFragmentArgs.fromBundle(it) }?.let { args ->
                        if (args.fromOnboarding) {
                            actionTrailRecorder.record("ONBOARDING_COMPLETE", SourceLocation.UNKNOWN)
                            actionTrailRecorder.flush(true, false)
                            // Queues a Branch event request for the completed onboarding
                            BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION).logEvent(requireContext())
                        }

                        // A welcome channel id becomes the room id, which makes goHome open the
                        // hallway tab instead of any stored club state.
                        goHome(args.welcomeChannelId)
                    } ?: goHome()
                    // The link opened while signed out opens over the main tabs through the app's deep-link handling,
                    // once: the code screen hands it on (deferredDeeplinkUri); a new user's steps end here with it
                    // still kept by the onboarding repo.
                    (arguments?.getString("deferredDeeplinkUri")
                        ?: onboardingRepo.deeplinkUri?.takeIf { arguments?.getBoolean("fromOnboarding") == true })?.let {
                        // The stored link is cleared even when the link came from the arguments,
                        // so it cannot be dispatched again on a later pass.
                        onboardingRepo.deeplinkUri = null
                        (requireActivity() as NavigationViewModelProvider).navigationViewModel
                            .dispatch(NavigationViewModel.DeeplinkEffect(Uri.parse(it)))
                    }
                }
            }
        }

        return null
    }

    /**
     * Builds an optional target for the main tabs. A room id wins over stored club state, so
     * goHome("abc") opens the hallway tab with "abc" even if a wall was opened before.
     */
    private fun goHome(roomId: String? = null) {
        val destination = MainTab.DRALEREX

        val prefsHolder = EntryPoints.get(
            sessionComponentHandler,
            PrefsHolderEntryPoint::class.java
        ).prefsHolder()
        // -1 marks that no social club wall was opened
        val openedWallId = prefsHolder.prefs.getLong(SystemKey.OPENED_SOCIAL_CLUB_WALL, -1L).takeIf { it != -1L }
        // A stored wall id takes precedence over the list flag, and with neither set no wall
        // target is made.
        val evneBexWall = when {
            openedWallId != null -> EvneBexWall(openedWallId)
            prefsHolder.prefs.getBoolean(SystemKey.OPENED_SOCIAL_CLUB_LIST, false) -> SharedInstances.sharedInstanceOne
            else -> null
        }

        val deeplinkTarget = when {
            roomId != null -> DeeplinkTarget(
                destination = DeeplinkTarget.Destination.Tab(MainTab.HALLWAY),
                args = BundleBuilder(roomId).build()
            )

            else -> {
                when (evneBexWall) {
                    // The list case opens the tab with empty args.
                    SharedInstances.sharedInstanceOne -> DeeplinkTarget(
                        destination = DeeplinkTarget.Destination.Tab(destination),
                        args = Bundle.EMPTY
                    )

                    is EvneBexWall -> DeeplinkTarget(
                        destination = DeeplinkTarget.Destination.Tab(destination),
                        args = argsBundleOf(EvneBexListArgs(slugId = evneBexWall.evneBexId.toString()))
                    )

                    // With no room and no stored club state, no target is built and the main tabs
                    // open with null args.
                    null -> null

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        navigateToMainTabFragment(args = deeplinkTarget?.let { argsBundleOf(MainTabArgs(deeplinkTarget = it)) })
    }

    private fun navigateToMainTabFragment(args: Bundle? = null) {
        navigate(
            R.id.mainTabFragment,
            args,
            navOptions {
                // Popping up to splash inclusively removes it from the back stack, so back cannot
                // return here and rerun this routing.
                popUpTo(R.id.splashFragment) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * Opens the onboarding graph at its default start with no arguments.
     */
    private fun goToAuth() {
        navigate(
            R.id.onboarding_graph,
            navOptions = navOptions {
                popUpTo(R.id.splashFragment) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * Opens the same onboarding graph as sign-in, but the args name the waitlist fragment as its
     * start destination.
     */
    fun navigateToWaitlist() {
        this.navigate(
            R.id.onboarding_graph,
            WaitlistArgs(startDestination = R.id.waitlistFragment).toBundle(),
            navOptions {
                popUpTo(R.id.splashFragment) {
                    inclusive = true
                }
            }
        )
    }
}
