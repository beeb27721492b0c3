package com.lanvitia.android.ui

import androidx.core.view.get
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import bundles.ArgsBundles
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.app.R
import com.facebook.imageutils.BottomSheetViews
import com.google.android.material.bottomsheet.BottomSheetBehavior
import viewmodel.BannerEvent as ChannelEvent
import app.logging2.Logger
import onboarding.NavArgsBuilder
import app.navigation.NavigateToChannel

/**
 * Routes one channel event to the navigator, then always re-emits it wrapped in EffectWrapper,
 * whichever branch ran.
 */
internal fun TabbedClubhouseActivityDelegate.handleNavigationEvent(
    event: ChannelEvent,
    navigationViewModel: NavigationViewModel
) {
    when (event) {
        is NavigateToChannel -> navigator.showWithProvider(event.channelId) {
            ChannelContainerFragment().also {
                // The channel screen reads its arguments from this bundle, built from the event
                // itself.
                it.arguments = ArgsBundles.toBundle(ChannelArgs(event))
            }
        }
        is NavigationViewModel.HideBottomSheet -> navigator.hideAll()
        is NavigationViewModel.ShowBottomSheet -> {
            val view = navigator.findContainer(event.contents)
            if (view != null) {
                // Despite the event name, this sets the found sheet to not visible; nothing
                // happens when no container matches.
                BottomSheetViews.setBottomSheetVisible(BottomSheetViews.requireBottomSheetBehavior(view), false)
            }
        }
        is NavigationViewModel.ReplaceBottomSheet -> {
            val contents = event.contents
            val view = navigator.findContainer(contents)
            // The behavior stays null when there is no container or it has no sheet behavior,
            // which sends the case to the else branch.
            val behavior = if (view != null) BottomSheetViews.findBottomSheetBehavior(view) else null
            when {
                /**
                 * A sheet that is already hidden is removed right away.
                 */
                behavior?.state == BottomSheetBehavior.STATE_HIDDEN -> {
                    // Removal is immediate here because no hide transition will follow to trigger
                    // it.
                    navigator.removeBottomSheet(contents.fragment, view)
                }

                /**
                 * Otherwise hide the sheet, listening for it to become hidden unless it is full screen.
                 */
                else -> {
                    // The hidden callback is only attached for non-full-screen sheets that have a
                    // behavior, so only those are removed once hidden.
                    if (!contents.config.fullScreen && behavior != null) {
                        behavior.addBottomSheetCallback(navigator.HiddenCallback())
                    }
                    // The container is looked up again rather than reusing the earlier view.
                    val replacedView = navigator.findContainer(contents)
                    if (replacedView != null) {
                        BottomSheetViews.setBottomSheetVisible(
                            BottomSheetViews.requireBottomSheetBehavior(replacedView),
                            false
                        )
                    }
                }
            }
        }
        is NavigationViewModel.ShowTaggedBottomSheet -> {
            navigator.showWithProvider(event.tag, event.provider)
        }
        is NavigationViewModel.ShowLazyBottomSheet -> {
            navigator.showContents(
                tag = event.tag,
                contents = event.contents
            )
        }
        is NavigationViewModel.ShowLazyBottomSheetWithTag -> {
            val contents = navigator.fragmentManager.findFragmentByTag(event.tag) as? BottomSheetContents
            if (contents != null) {
                val view = navigator.findContainer(contents)
                // Hide every sheet stacked above the tagged one
                for (i in navigator.container.childCount - 1 downTo 0) {
                    val child = navigator.container[i]
                    if (child == view) {
                        break
                    }
                    val childBehavior = BottomSheetViews.findBottomSheetBehavior(child)
                    if (childBehavior != null) {
                        BottomSheetViews.setBottomSheetVisible(childBehavior, false)
                    }
                }
            } else {
                // When no fragment has the tag, every sheet is hidden first so the new one opens
                // alone.
                navigator.hideAll()
                navigator.showWithProvider(event.tag, event.provider)
            }
        }
        is NavigationViewModel.DeeplinkFallbackEffect -> {
            // Logged-out users go through onboarding with the deeplink kept, replacing the back
            // stack up to and including the splash screen.
            if (!sessionManager.isLoggedIn) {
                navigator.hideAll()
                navigation.navigate(
                    R.id.onboarding_graph,
                    NavArgsBuilder(
                        deeplink = event.uri.toString()
                    ).build(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .build(),
                    null
                )
            } else if ((sessionManager.userState.value as UserSelf?)?.isAnonymous == true || sessionManager.pendingDeepLink() != null) {
                navigator.hideAll()
                navigation.navigate(
                    R.id.onboarding_graph,
                    NavArgsBuilder(
                        deeplink = event.uri.toString(),
                        startDestination = R.id.waitlistFragment,
                    ).build(),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.splashFragment, true)
                        .build(),
                    null
                )
            } else when (event.replay) {
                // On replay the deeplink opens inside a bottom sheet keyed by its URI string,
                // without hiding the current sheets.
                true -> navigator.showContents(
                    event.uri.toString(),
                    contents = BottomSheetNavigationHostFragment.newInstance(
                        R.id.splashFragment,
                        null,
                        event.uri,
                    )
                )
                else -> {
                    navigator.hideAll()
                    try {
                        // A URI that matches no destination throws IllegalArgumentException; it is
                        // logged and the sheets stay hidden.
                        navigation.navigate(NavDeepLinkRequest(event.uri, null, null), null, null)
                    } catch (t: IllegalArgumentException) {
                        Logger.e(t, "Unknown deeplink: ${event.uri}")
                    }
                }
            }
        }
    }
    navigationViewModel.emit(NavigationViewModel.EffectWrapper(event))
}
