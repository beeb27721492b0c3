/*
 * Turns each navigation event from the view model into work on the delegate's sheet navigator or
 * its navigation controller, then sends the event back to the view model wrapped in EffectWrapper.
 * Channel events reopen a room sheet under the channel id. Sheet events show, replace or hide
 * sheets held as children of the navigator's container. Deeplink fallbacks go to onboarding, to a
 * sheet hosting the link, or to direct navigation, chosen by session state. The dispatch back runs
 * only after the when finishes, so the view model hears of each event after its effect has
 * started.
 */
package com.lanvitia.android.ui

import androidx.core.view.get
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.util3.FragmentArgsUtils as ArgsBundles
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.app.R
import sheets.setShown
import sheets.sheetBehavior
import sheets.sheetBehaviorOrNull
import com.google.android.material.bottomsheet.BottomSheetBehavior
import viewmodel.BannerEvent as ChannelEvent
import app.logging2.Logger
import onboarding.NavArgsBuilder
import app.navigation.NavigateToChannel
import com.lanvitia.rooms.creation.ui.CreateChannelContainerFragment

internal fun TabbedClubhouseActivityDelegate.handleNavigationEvent(
    event: ChannelEvent,
    navigationViewModel: NavigationViewModel
) {
    when (event) {
        is NavigateToChannel -> {
            // A room's sheet kept after the user left that room (back keeps it) is stale: the room opens afresh.
            (navigator.fragmentManager.findFragmentByTag(event.channelId) as? ChannelContainerFragment)
                ?.takeIf { activeChannelCoordinator.activeChannel.value?.channelId != event.channelId }
                ?.let { navigator.removeBottomSheet(it, navigator.findSheetView(it)); navigator.fragmentManager.executePendingTransactions() }
            // The stale sheet's removal is flushed just above with executePendingTransactions, so
            // it is finished before show runs under the same channel id. The lambda builds a fresh
            // ChannelContainerFragment whose arguments carry the event as ChannelArgs.
            navigator.show(event.channelId) {
            ChannelContainerFragment().also {
                it.arguments = ArgsBundles.toBundle(ChannelArgs(event))
            }
        }
        }
        is NavigationViewModel.HideBottomSheet -> navigator.hideAll()
        is NavigationViewModel.PopBackStack -> navigation.popBackStack()
        // Room creation is its own bottom sheet dialog over the activity.
        is NavigationViewModel.StartRoomEffect -> CreateChannelContainerFragment().show(navigator.fragmentManager, "create_channel")
        is NavigationViewModel.ShowBottomSheet -> {
            // Shown under its fragment's tag, as showTaggedBottomSheet does with the tag it sends.
            navigator.show(event.contents.fragment.tag.orEmpty(), event.contents)
        }
        is NavigationViewModel.ReplaceBottomSheet -> {
            val contents = event.contents
            val view = navigator.findSheetView(contents)
            val behavior = view?.sheetBehaviorOrNull()
            // If no sheet view is found, behavior is null and the else branch runs with nothing to
            // do: no callback is added and there is no view to hide.
            when {
                /**
                 * A sheet that is already hidden is removed right away.
                 */
                behavior?.state == BottomSheetBehavior.STATE_HIDDEN -> {
                    navigator.removeBottomSheet(contents.fragment, view)
                }

                /**
                 * Otherwise hide the sheet, listening for it to become hidden unless its config keeps it.
                 */
                else -> {
                    // The hidden callback is only attached for sheets removed on dismiss that have a
                    // behavior, so only those are removed once hidden.
                    if (contents.config.isRemoveBottomSheetOnDismissEnabled && behavior != null) {
                        // The callback is added before setShown(false) below, so the move into the
                        // hidden state is seen.
                        behavior.addBottomSheetCallback(navigator.HideOnHiddenCallback())
                    }
                    val replacedView = navigator.findSheetView(contents)
                    if (replacedView != null) {
                        replacedView.sheetBehaviorOrNull()?.setShown(false)
                    }
                }
            }
        }
        is NavigationViewModel.ShowTaggedBottomSheet -> {
            navigator.show(event.tag.orEmpty(), event.contents)
        }
        is NavigationViewModel.ShowLazyBottomSheet -> {
            navigator.show(
                tag = event.tag,
                contentsProvider = event.contentsProvider
            )
        }
        is NavigationViewModel.ShowLazyBottomSheetWithTag -> {
            // A BottomSheetContents fragment already under the tag is uncovered by hiding the
            // sheets above it. Otherwise all sheets are hidden and a new sheet is built from the
            // provider.
            val contents = navigator.fragmentManager.findFragmentByTag(event.tag) as? BottomSheetContents
            if (contents != null) {
                val view = navigator.findSheetView(contents)
                // Hide every sheet stacked above the tagged one
                for (i in navigator.container.childCount - 1 downTo 0) {
                    // Children are walked from the top index down. For children A, B and C with B
                    // tagged, i = 2 hides C, then i = 1 reaches B and stops, so A keeps its state.
                    // If the tagged view is null, no child matches and every child with a behavior
                    // is hidden.
                    val child = navigator.container[i]
                    if (child == view) {
                        break
                    }
                    val childBehavior = child.sheetBehaviorOrNull()
                    if (childBehavior != null) {
                        childBehavior.setShown(false)
                    }
                }
            } else {
                navigator.hideAll()
                navigator.show(event.tag, event.contentsProvider)
            }
        }
        is NavigationViewModel.DeeplinkFallbackEffect -> {
            // A logged-out user goes to the onboarding graph with the deeplink as a string.
            // Popping up to splashFragment inclusively removes the splash screen from the back
            // stack.
            if (!sessionManager.isLoggedIn) {
                navigator.hideAll()
                navigation.navigate(
                    R.id.onboarding_graph,
                    NavArgsBuilder(
                        deeplink = event.deeplink.toString()
                    ).build(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .build(),
                    null
                )
            } else if (sessionManager.userFlow.value?.isAnonymous == true || sessionManager.getWaitlistedUser() != null) {
                // Anonymous or waitlisted users go to onboarding starting at waitlistFragment.
                // Because of the comparison with true, a null userFlow counts as not anonymous.
                navigator.hideAll()
                navigation.navigate(
                    R.id.onboarding_graph,
                    NavArgsBuilder(
                        deeplink = event.deeplink.toString(),
                        startDestination = R.id.waitlistFragment,
                    ).build(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .build(),
                    null
                )
            } else when (event.isFallbackAllowed) {
                // When fallback is allowed, the link opens in a sheet hosting a navigation graph,
                // tagged by the deeplink string.
                true -> navigator.show(
                    event.deeplink.toString(),
                    contents = BottomSheetNavigationHostFragment.newInstance(
                        R.id.splashFragment,
                        null,
                        event.deeplink,
                    )
                )
                else -> {
                    // Otherwise all sheets are hidden and the main navigation controller takes the
                    // link. NavController throws IllegalArgumentException when no destination
                    // matches, and that is logged here instead of crashing.
                    navigator.hideAll()
                    try {
                        navigation.navigate(NavDeepLinkRequest(event.deeplink, null, null), null, null)
                    } catch (t: IllegalArgumentException) {
                        Logger.e(t, "Unknown deeplink: ${event.deeplink}")
                    }
                }
            }
        }
    }
    // Sits outside the when, so it runs after every event's branch.
    navigationViewModel.dispatch(NavigationViewModel.EffectWrapper(event))
}
