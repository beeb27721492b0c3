/*
 * Hosts a navigation graph inside a bottom sheet. newInstance packs the graph, start destination,
 * its arguments and an optional deep-link URI into the fragment arguments. onViewCreated inflates
 * that graph, starts it at the destination and then follows the URI if one was given. Expand
 * offsets and miniplayer affordance queries go to the nav host's current primary fragment when it
 * implements BottomAffordanceHost. The back callback and the listeners registered in onViewCreated
 * are kept so onDestroyView can unregister them.
 */
package com.lanvitia.navigation.fragment

import affordance.BottomAffordanceHost
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import dagger.hilt.android.AndroidEntryPoint
import extensions.prepareActivity
import listeners.BackStackChangedListener
import listeners.DestinationChangedListener
import app.logging2.Logger

/**
 * A host fragment that can embed other fragments that want to be placed into [BottomSheetFragment]s.
 */
@AndroidEntryPoint
class BottomSheetNavigationHostFragment : BottomSheetContents, BottomAffordanceHost,
    Hilt_BottomSheetNavigationHostFragment() {

    /**
     * Built lazily in init and read through config: the sheet cannot be dragged closed, allows
     * several back stack entries, and is removed when dismissed.
     */
    private lateinit var bottomSheetConfig: Lazy<BottomSheetContents.Config>
    /**
     * Keeps the latest offset so it can be forwarded again later, for example at the end of
     * onViewCreated once a primary fragment may exist.
     */
    private var pendingExpandOffset: Int? = null
    private var destinationChangedListener: DestinationChangedListener? = null
    private var backStackChangedListener: BackStackChangedListener? = null
    override val fragment: Fragment
        get() = this

    /**
     * Null when R.id.navigation_host is missing, is not a NavHostFragment, or has no primary
     * navigation fragment.
     */
    val primaryNavFragment: Fragment?
        get() = this.childFragmentManager.findFragmentById(R.id.navigation_host)
            .let { it as? NavHostFragment }
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Throws IllegalStateException if the nav host fragment is not in the child fragment manager
     * yet.
     */
    val navController: NavController
        get() = this.childFragmentManager.findFragmentById(R.id.navigation_host)
            .let { it as? NavHostFragment }?.navController ?: error("Required value was null.")

    /**
     * Starts disabled, so it only intercepts back presses after something sets isEnabled; it then
     * pops the embedded back stack.
     */
    internal val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navController.popBackStack()
        }
    }

    init {
        bottomSheetConfig = lazy {
            BottomSheetContents.Config(
                isDismissGestureEnabled = false,
                isMultipleBackStackEntriesAllowed = true,
                isRemoveBottomSheetOnDismissEnabled = true
            )
        }
    }

    /**
     * Unregisters before super so nothing registered in onViewCreated outlives the view; the
     * navController getter here still needs the nav host to be present.
     */
    override fun onDestroyView() {
        backPressedCallback.remove()
        destinationChangedListener?.let { navController.removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { prepareActivity(it) }
        val arguments = requireArguments()
        val navController = navController

        // Literal keys match the KEY_ constants; a missing int reads as -1.
        val startingDestination = arguments.getInt("starting_destination", -1)
        val startingUri = arguments.getParcelable<Uri>("starting_uri")
        val startingDestinationArgs = arguments.getBundle("starting_destination_args")

        val inflatedNavGraph = navController.navInflater.inflate(arguments.getInt("nav_graph", -1))
        // The start destination is set before setGraph so the graph opens there with
        // startingDestinationArgs.
        inflatedNavGraph.setStartDestination(startingDestination)
        navController.setGraph(inflatedNavGraph, startingDestinationArgs)
        if (startingUri != null) {
            try {
                // popUpTo the start destination, inclusive, removes it so the deep link's
                // destination replaces it rather than stacking on top.
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(startingUri).build(),
                    NavOptions.Builder().setPopUpTo(startingDestination, true).build(),
                    null
                )
            } catch (t: Throwable) {
                // A URI that cannot be navigated is only logged, and the sheet stays on the start
                // destination.
                Logger.error(t)
            }
        }

        navController.addOnDestinationChangedListener(
            DestinationChangedListener(
                this,
                navController
            ).also { destinationChangedListener = it })
        childFragmentManager.addOnBackStackChangedListener(
            BackStackChangedListener(
                this,
                navController
            ).also { backStackChangedListener = it }
        )
        // Registered without a lifecycle owner, which is why onDestroyView removes it by hand.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        notifyExpandOffset()
    }

    /**
     * If there is no primary fragment yet, or it is not a BottomAffordanceHost, the value waits
     * for the next notifyExpandOffset.
     */
    override fun setExpandOffset(expandOffset: Int) {
        pendingExpandOffset = expandOffset
        notifyExpandOffset()
    }

    internal fun notifyExpandOffset() {
        pendingExpandOffset?.let { expandOffset ->
            (primaryNavFragment as? BottomAffordanceHost)?.setExpandOffset(expandOffset)
        }
    }

    override suspend fun getBottomAffordanceForMiniplayer(): Int {
        // Falls back to 0 when no primary fragment can report an affordance.
        return (primaryNavFragment as? BottomAffordanceHost)?.getBottomAffordanceForMiniplayer()
            ?: 0
    }

    override val config: BottomSheetContents.Config
        get() = bottomSheetConfig.value

    override fun invalidate() = Unit
    override fun onStateChanged(state: BottomSheetContents.State) = Unit

    fun onSheetHidden() = Unit

    companion object {
        internal const val KEY_NAV_GRAPH = "nav_graph"
        internal const val KEY_DESTINATION = "starting_destination"
        internal const val KEY_DESTINATION_DATA = "starting_destination_args"
        internal const val KEY_DESTINATION_URI = "starting_uri"

        fun newInstance(
            @IdRes destinationId: Int,
            args: Bundle? = null,
            uri: Uri? = null
        ): BottomSheetNavigationHostFragment {
            return BottomSheetNavigationHostFragment().apply {
                // The graph is always main_graph; null args or uri are stored as null and read
                // back as null.
                arguments = bundleOf(
                    KEY_NAV_GRAPH to R.navigation.main_graph,
                    KEY_DESTINATION to destinationId,
                    KEY_DESTINATION_DATA to args,
                    KEY_DESTINATION_URI to uri,
                )
            }
        }
    }
}
