/*
 * Redirects fragment navigation so that a move to any of the listed tab destinations lands on the
 * main tab fragment instead, carrying the requested tab and its arguments as a deeplink target.
 * The host swaps in a navigator wrapper that rewrites back-stack entries in navigate. The wrapper
 * passes every other navigator call through to the standard fragment navigator unchanged.
 */
package com.lanvitia.android.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.lanvitia.android.ui.main.MainTabArgs
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import com.lanvitia.app.R
import navargs.toBundle

/**
 * Wrapper NavHostFragment that redirects navigation to tab destinations into the
 * main tab fragment, passing the tab as a deeplink target.
 */
class TabbedNavHostFragment : NavHostFragment() {
    companion object {
        /**
         * Destination ids that navigate rewrites; an entry with any other id passes through
         * untouched.
         */
        val tabDestinationIds = arrayOf(
            R.id.hallwayFragment,
            R.id.eventsFragment,
            R.id.exploreFragment,
            R.id.activityFragment,
            R.id.evneBexListFragment
        )
    }

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        val superNavigator = super.createFragmentNavigator()
        // The wrapper is registered under the "fragment" navigator name, so it takes the place of
        // the standard navigator while delegating to it.
        return TabbedNavigatorWrapper(superNavigator)
    }



    /**
     * Wraps the standard FragmentNavigator, replacing tab destinations with the
     * main tab fragment destination.
     */
    @Navigator.Name("fragment")
    inner class TabbedNavigatorWrapper<D: FragmentNavigator.Destination>(
        private val navigator: Navigator<D>
    ): Navigator<D>() {
        @SuppressLint("RestrictedApi")
        override fun navigate(
            entries: List<NavBackStackEntry>,
            navOptions: NavOptions?,
            navigatorExtras: Extras?
        ) {
            // Each entry is checked by its own destination id. For example, an eventsFragment
            // entry with no arguments becomes a mainTabFragment entry whose arguments hold a
            // DeeplinkTarget with eventsFragment's id and Bundle.EMPTY.
            val updatedEntries = entries.map { entry ->
                if(tabDestinationIds.contains(entry.destination.id)) {
                    val args = MainTabArgs(
                        deeplinkTarget = DeeplinkTarget(
                            destination = DeeplinkTarget.Destination.NavGraphId(
                                entry.destination.id
                            ),
                            args = entry.arguments ?: Bundle.EMPTY
                        )
                    )

                    // The destination is reassigned before the copy is made, so the new entry
                    // points at mainTabFragment; the !! throws if the graph has no such
                    // destination.
                    entry.destination = navController.findDestination(R.id.mainTabFragment)!!
                    // The copy keeps the entry's identity but replaces its arguments with the
                    // bundled MainTabArgs.
                    NavBackStackEntry(entry, args.toBundle())
                } else {
                    entry
                }
            }
            navigator.navigate(updatedEntries, navOptions, navigatorExtras)
        }

        override fun onAttach(state: NavigatorState) {
            super.onAttach(state)
            // Both the wrapper and the wrapped navigator attach to the same state, so the inner
            // navigator can push and pop entries itself when navigate and popBackStack are
            // forwarded.
            navigator.onAttach(state)
        }

        override fun createDestination(): D {
            return navigator.createDestination()
        }

        override fun onRestoreState(savedState: Bundle) {
            navigator.onRestoreState(savedState)
        }

        override fun onSaveState(): Bundle? {
            return navigator.onSaveState()
        }

        override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
            navigator.popBackStack(popUpTo, savedState)
        }
    }
}
