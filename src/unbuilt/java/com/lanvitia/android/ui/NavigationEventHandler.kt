/*
 * Dispatches events from NavigationViewModel to the activity's navigation controller and bottom
 * sheet navigator. The event's type picks one branch: deep links are routed by login and waitlist
 * state, and sheet events show, hide or remove sheets. A tag event hides the sheets stacked above
 * an existing tagged sheet. Whatever the type, including unknown ones, the call ends by posting
 * Processed back to the view model.
 */
package com.lanvitia.android.ui

import androidx.navigation.NavOptions
import channelnav.DismissEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.navigation.fragment.BottomSheetNavigationHostFragment
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import extensions.findBottomSheetBehavior
import extensions.requireBottomSheetBehavior
import extensions.setSheetVisible
import app.logging2.Logger
import onboarding.DeepLinkRequest

internal class NavigationEventHandler(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val viewModel: NavigationViewModel
) {
    fun invokeSuspend(obj: Any) {
        if (obj is NavigationViewModel.DeepLinkEvent) {
            val uri = obj.uri
            val openInSheet = obj.openInSheet
            // Logged-out users go to onboarding with the link kept in the request bundle. The
            // inclusive popUpTo clears splashFragment and everything above it from the back stack.
            if (!delegate.sessionManager.isLoggedIn()) {
                delegate.bottomSheetNavigator.hideAll()
                delegate.navController.navigate(
                    R.id.onboarding_graph,
                    DeepLinkRequest(uri.toString()).toBundle(),
                    NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build(),
                    null
                )
            } else {
                val user: UserSelf? = delegate.sessionManager.currentUser.value
                // The direct path needs both a user who is not waitlisted (a null user counts as
                // not waitlisted) and a null waitlist status. A non-null status sends even a
                // non-waitlisted user to the waitlist.
                if ((user == null || !user.isWaitlisted) && delegate.sessionManager.waitlistStatus() == null) {
                    if (!openInSheet) {
                        delegate.bottomSheetNavigator.hideAll()
                        // navigate(uri) throws IllegalArgumentException when no destination
                        // matches. That case is only logged, and the sheets stay hidden.
                        try {
                            delegate.navController.navigate(uri)
                        } catch (e: IllegalArgumentException) {
                            Logger.e(e, "Unknown deeplink: $uri")
                        }
                    } else {
                        // An in-sheet link gets a new navigation host, keyed by the URI string,
                        // that starts at splashFragment with the URI.
                        delegate.bottomSheetNavigator.showSheet(
                            uri.toString(),
                            BottomSheetNavigationHostFragment.newInstance(R.id.splashFragment, null, uri)
                        )
                    }
                } else {
                    // Waitlisted users go to onboarding with waitlistFragment named as the target
                    // in the request.
                    delegate.bottomSheetNavigator.hideAll()
                    delegate.navController.navigate(
                        R.id.onboarding_graph,
                        DeepLinkRequest(uri.toString(), R.id.waitlistFragment).toBundle(),
                        NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build(),
                        null
                    )
                }
            }
        } else if (obj is DismissEvent) {
            // The channel contents are not built here but by ChannelFragmentFactory from the
            // event.
            delegate.bottomSheetNavigator.show(obj.tag, ChannelFragmentFactory(obj))
        } else if (obj is NavigationViewModel.ShowSheetEvent) {
            delegate.bottomSheetNavigator.show(obj.tag, obj.contentsProvider)
        } else if (obj is NavigationViewModel.HideSheetEvent) {
            delegate.bottomSheetNavigator.showSheet(obj.tag, obj.fragment)
        } else if (obj is NavigationViewModel.RemoveEvent) {
            // If the contents have no sheet view, nothing happens.
            delegate.bottomSheetNavigator.findSheetView(obj.contents)?.let {
                setSheetVisible(requireBottomSheetBehavior(it), false)
            }
        } else if (obj is NavigationViewModel.ExpandEvent) {
            val bottomSheetNavigator = delegate.bottomSheetNavigator
            val bottomSheetContents = obj.contents
            val findSheetView = bottomSheetNavigator.findSheetView(bottomSheetContents)
            val from = findSheetView?.let { findBottomSheetBehavior(it) }
            // A sheet that is already hidden is removed at once. A null view or behavior does not
            // match here and falls to the else branch.
            if (from?.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetNavigator.removeBottomSheet(bottomSheetContents.asFragment(), findSheetView)
            } else {
                // Unless the contents ask to be retained, a DismissCallback is attached before the
                // hide below, so it observes the resulting state change.
                if (!bottomSheetContents.bottomSheetConfig.retainOnHide && from != null) {
                    from.addBottomSheetCallback(bottomSheetNavigator.DismissCallback())
                }
                val findSheetView2 = bottomSheetNavigator.findSheetView(bottomSheetContents)
                if (findSheetView2 != null) {
                    setSheetVisible(requireBottomSheetBehavior(findSheetView2), false)
                }
            }
        } else if (obj is NavigationViewModel.HideAllEvent) {
            delegate.bottomSheetNavigator.hideAll()
        } else if (obj is NavigationViewModel.TagSheetEvent) {
            val bottomSheetNavigator2 = delegate.bottomSheetNavigator
            val str = obj.tag
            val kFunction0 = obj.contentsProvider
            // An existing fragment with this tag that is sheet contents keeps its place, and only
            // the sheets above it are hidden. Otherwise every sheet is hidden and new contents are
            // shown under the tag.
            val findFragmentByTag = bottomSheetNavigator2.fragmentManager.findFragmentByTag(str)
            val bottomSheetContents2 = findFragmentByTag as? BottomSheetContents
            if (bottomSheetContents2 != null) {
                val sheetView = bottomSheetNavigator2.findSheetView(bottomSheetContents2)
                // Hide every sheet stacked above the tagged one
                for (i in bottomSheetNavigator2.container.childCount - 1 downTo 0) {
                    val viewGroup = bottomSheetNavigator2.container
                    // getChildAt returns null for an index out of range, and that null is turned
                    // into an exception.
                    val childAt = viewGroup.getChildAt(i)
                        ?: throw IndexOutOfBoundsException(
                            "Index: $i, Size: ${viewGroup.getChildCount()}"
                        )
                    // Example: with children [A, B, C] and B tagged, C is hidden and the loop
                    // stops at B, leaving A and B. If sheetView is null, no child matches and all
                    // of them are hidden.
                    if (childAt == sheetView) {
                        break
                    } else {
                        // Children without a BottomSheetBehavior are skipped.
                        val behavior = findBottomSheetBehavior(childAt)
                        if (behavior != null) {
                            setSheetVisible(behavior, false)
                        }
                    }
                }
            } else {
                bottomSheetNavigator2.hideAll()
                bottomSheetNavigator2.show(str, kFunction0)
            }
        }
        // This runs after every branch, so the view model hears of each event even when nothing
        // changed.
        viewModel.post(NavigationViewModel.Processed(obj))
    }
}
