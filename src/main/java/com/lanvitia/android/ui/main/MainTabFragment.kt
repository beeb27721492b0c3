/*
 * Hosts the app's bottom tab bar and swaps one child fragment per tab into a single container,
 * driven by Mavericks view model state. When the tab list in state changes, the TabLayout is
 * rebuilt; when the selected tab changes, the child for that tab is found by its tag or created,
 * the previous child is hidden and capped at STARTED, and the new one is added, attached or shown.
 * Taps, reselections and back presses go back to the view model as intents, and the back callback
 * is enabled only while this fragment is the primary navigation fragment. A mini player offset is
 * turned into a height above the tab bar and handed to the visible child once it resumes.
 * invalidate turns a pending deeplink destination into a tab selection and redraws the badges.
 */
package com.lanvitia.android.ui.main

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import badge.TabBadgeHelper
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragMainTabsBinding
import com.lanvitia.android.databinding.MainTabIconBinding
import com.lanvitia.android.databinding.MainTabProfilePhotoBinding
import com.lanvitia.android.shared.ui.loadPhoto
import com.lanvitia.android.ui.events.EventsFragment
import com.lanvitia.android.ui.explore.ExploreFragment
import com.lanvitia.android.ui.hallway.HallwayTabFragment
import com.lanvitia.android.ui.main.MainTabViewModel.BackPressed
import com.lanvitia.android.ui.main.MainTabViewModel.PrimaryNavigationChanged
import com.lanvitia.android.ui.main.MainTabViewModel.RefreshUserProfileImage
import com.lanvitia.android.ui.main.MainTabViewModel.TabSelected
import com.lanvitia.android.ui.main.MainTabViewModel.TabSelectedFromDeeplink
import com.lanvitia.android.ui.main.model.DeeplinkTarget
import com.lanvitia.android.ui.main.model.MainTab
import tabs.TabSelection as MainTabDestination
import tabs.TabItem as MainTabItem
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.profile.ProfileFragment
import com.lanvitia.app.R
import com.lanvitia.dralerex.ui.EvneBexListArgs
import com.lanvitia.dralerex.ui.EvneBexListFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tabhost.BottomSheetHost
import tabhost.PrimaryNavigationHost
import tabhost.ScrollToTopHandler
import badges.TabBadge
import state.MainTabState as MainTabViewState
import viewbinding.FragmentViewBindingProperty
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fragment that holds the 5 top level tabs of the app.
 * Events, explore, social clubs etc will be swapped in/out of the container view created in this Fragment.
 */
@AndroidEntryPoint
class MainTabFragment : Hilt_MainTabFragment(
    R.layout.frag_main_tabs
), PrimaryNavigationHost,
    /**
     * A [BottomSheetHost] is notified when dialogs or bottom sheets should be moved to avoid being blocked
     * by the mini player / bottom nav bar.
     */
    BottomSheetHost {
    /**
     * Only usable while the view exists, which is why onAttachFragment checks view before
     * dispatching anything that reads it.
     */
    private val binding by FragmentViewBindingProperty(FragMainTabsBinding::class.java, this)
    private val viewModel: MainTabViewModel by fragmentViewModel()

    /**
     * Prefers a visible child in the container and falls back to any child in it, so while every
     * tab is hidden the first one in the manager's list is returned.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.let { fm ->
            val containerId = binding.fragmentContainer.id
            fm.fragments.firstOrNull {
                it.id == containerId && it.isVisible
            } ?: fm.fragments.firstOrNull {
                it.id == containerId
            }
        }

    /**
     * Created enabled, but invalidate sets isEnabled from state.isPrimaryNavigation; the press is
     * forwarded to the view model instead of being handled here.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.processIntent(BackPressed)
        }
    }

    /**
     * Forwarded only while attached to an activity.
     */
    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
        if (activity != null) {
            viewModel.processIntent(PrimaryNavigationChanged(isPrimaryNavigationFragment))
        }
    }

    /**
     * Resyncs on every resume by comparing the parent's primary navigation fragment, since the
     * callback above reports only changes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.processIntent(
            PrimaryNavigationChanged(parentFragmentManager.primaryNavigationFragment == this@MainTabFragment)
        )
    }

    /**
     * A child attached after the view exists is given the current mini player height once it
     * resumes; onViewCreated does the same for the first child.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (view != null) {
            dispatchMiniPlayerHeightChange()
        }
    }

    /**
     * Tab ids are the MainTab ordinals set when the tabs are built; singleOrNull yields null when
     * no tab matches or several share the id.
     */
    private fun findTab(tabView: TabLayout, tab: MainTab): TabLayout.Tab? = (0 until tabView.tabCount)
        .mapNotNull { idx ->
            tabView.getTabAt(idx)
        }
        .singleOrNull {
            it.id == tab.ordinal
        }

    /**
     * The same callback instance is added again in each onViewCreated, so it is taken off here
     * along with the view.
     */
    override fun onDestroyView() {
        backPressCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe profile updates
        val tabsFlow = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Collects only while the view is at least STARTED; of the events, only
        // RefreshUserProfileImage acts here, updating the avatar in the profile tab's custom view
        // in place without rebuilding the tabs.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tabsFlow.collect { event ->
                    when (event) {
                        is RefreshUserProfileImage -> {
                            findTab(binding.tabLayout, MainTab.PROFILE)?.customView?.let {
                                val profileTabBinding = MainTabProfilePhotoBinding.bind(it)
                                profileTabBinding.avatar.setUser(event.user)
                            }
                        }
                    }
                }
            }
        }

        // Each change to the tab list rebuilds every tab: the id is the tab's ordinal and the
        // custom view depends on the item kind.
        viewModel.onEach(MainTabViewState::tabs) { tabs ->
            val tabViews = tabs.map { item ->
                binding.tabLayout.newTab().apply {
                    setId(item.tab.ordinal)
                    setContentDescription(item.contentDescription)

                    var v: View = when (item) {
                        is MainTabItem.Icon -> {
                            // Inflated without attaching to the TabLayout; setCustomView below
                            // places it in the tab.
                            val tabIconBinding = MainTabIconBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.main_tab_icon, binding.tabLayout, false))
                            tabIconBinding.root.setImageResource(item.iconRes)
                            tabIconBinding.root
                        }

                        is MainTabItem.Profile -> {
                            val profileTabBinding = MainTabProfilePhotoBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.main_tab_profile_photo, binding.tabLayout, false))
                            profileTabBinding.avatar.loadPhoto(item.name, item.photoUrl, 0.68f)
                            profileTabBinding.root
                        }
                    }

                    // The custom view gets its own generated id, separate from the tab id, which
                    // stays the ordinal.
                    v.id = View.generateViewId()
                    setCustomView(v)
                }
            }
            // withState reads the latest selection, and adding a tab with selected = true goes
            // through TabLayout's selection path, so a registered listener can receive
            // onTabSelected for the current tab.
            binding.tabLayout.removeAllTabs()
            withState(viewModel) { state ->
                tabViews.forEach {
                    binding.tabLayout.addTab(it, it.id == state.selectedTab?.tab?.ordinal)
                }
            }
        }

        // Children are tagged with the tab name, so each tab keeps at most one instance, reused
        // across switches.
        viewModel.onEach(MainTabViewState::selectedTab) { destination ->
            destination?.let {
                val location = SourceLocation.NAV_BAR
                var existingFragment = childFragmentManager.findFragmentByTag(it.tab.name)

                if (existingFragment == null) {
                    // A plain Tab, or a Destination or NavGraph without args, gets the shared
                    // Bundle.EMPTY.
                    val args: Bundle = when (it) {
                        is MainTabDestination.Tab -> Bundle.EMPTY
                        is MainTabDestination.Destination -> it.args ?: Bundle.EMPTY
                        is MainTabDestination.NavGraph -> it.args ?: Bundle.EMPTY
                    }
                    existingFragment = when (it.tab) {
                        MainTab.HALLWAY -> {
                            // Only NavGraph destinations carry a graph id; the args are copied
                            // first so the put never touches the shared Bundle.EMPTY.
                            val deeplinkDestinationId = (it as? MainTabDestination.NavGraph)?.navGraphId
                            val hallwayArgs = Bundle(args)
                            HallwayTabFragment().apply {
                                if (deeplinkDestinationId != null) {
                                    hallwayArgs.putInt("deeplink_destination_id", deeplinkDestinationId)
                                }
                                arguments = hallwayArgs.asMavericksArgs()
                            }
                        }
                        MainTab.EXPLORE -> ExploreFragment().apply {
                            arguments = args.asMavericksArgs()
                        }
                        MainTab.DRALEREX -> when {
                            // Bundle has no value equality, so this matches only the shared
                            // Bundle.EMPTY instance, for example a plain Tab destination, which
                            // opens the list with the NAV_BAR source.
                            args == Bundle.EMPTY -> {
                                val clubListArgs = EvneBexListArgs(sourceLocation = location)
                                EvneBexListFragment().apply {
                                    arguments = clubListArgs.asMavericksArgs()
                                }
                            }
                            // A NavGraph with args opens the list with the URL source, reading
                            // invite_code, slug_id and action as strings, each null when absent.
                            it is MainTabDestination.NavGraph -> {
                                val clubListArgs = EvneBexListArgs(
                                    sourceLocation = SourceLocation.URL,
                                    inviteCode = args.getString("invite_code"),
                                    slugId = args.getString("slug_id"),
                                    action = args.getString("action")
                                )
                                EvneBexListFragment().apply {
                                    arguments = clubListArgs.asMavericksArgs()
                                }
                            }
                            else -> EvneBexListFragment().apply {
                                // Any other args are passed through as they are, without
                                // asMavericksArgs.
                                arguments = args
                            }
                        }
                        MainTab.EVENTS -> EventsFragment().apply {
                            arguments = args
                        }
                        // The profile tab ignores the destination args and always opens the user's
                        // own profile.
                        MainTab.PROFILE -> ProfileFragment().apply {
                            arguments = ProfileArgs(isSelf = true, source = location).asMavericksArgs()
                        }
                    }
                }
                val oldFragment = currentFragment
                // Picking the tab that is already showing builds no transaction; only the
                // selection check below runs.
                if (oldFragment != existingFragment) {
                    val ft = childFragmentManager.beginTransaction()

                    if (oldFragment != null) {
                        // Animations are set only when another child is replaced, so the first tab
                        // appears without one.
                        ft.setCustomAnimations(
                            R.anim.main_tab_fragment_entry_animation,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.fade_out
                        )

                        // The outgoing child is paused but keeps its view and state, and it comes
                        // back through the show branch when picked again.
                        ft.setMaxLifecycle(oldFragment, Lifecycle.State.STARTED)
                        ft.hide(oldFragment)
                    }

                    // Three cases: a detached child is reattached and may resume, one never added
                    // is added under the tab-name tag so the lookup above finds it next time, and
                    // the rest were hidden earlier.
                    if (existingFragment.isDetached) {
                        ft.setMaxLifecycle(existingFragment, Lifecycle.State.RESUMED)
                        ft.attach(existingFragment)
                    } else if (!existingFragment.isAdded) {
                        ft.add(
                            binding.fragmentContainer.id,
                            existingFragment,
                            it.tab.name
                        )
                    } else {
                        // A tab hidden when another was picked is shown again and may resume.
                        ft.setMaxLifecycle(existingFragment, Lifecycle.State.RESUMED)
                        ft.show(existingFragment)
                    }

                    // commit runs later on the main thread, so a child first added here is not yet
                    // found by tag below; its height arrives through onAttachFragment.
                    ft.commit()
                }

                // Ensure selection gets set
                val lastTabSelectionPosition = binding.tabLayout.selectedTabPosition
                // Throws if the tab bar has no tab for the selected destination. Selecting only on
                // a mismatch avoids sending another TabSelected through the listener.
                val newTabSelectionPosition = checkNotNull(findTab(binding.tabLayout, it.tab)).position
                if (lastTabSelectionPosition != newTabSelectionPosition) {
                    checkNotNull(findTab(binding.tabLayout, it.tab)).select()
                }
                // If the fragment exists, make sure it's in the proper state
                childFragmentManager.findFragmentByTag(it.tab.name)?.let { f ->
                    f.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        fun onResume() {
                            f.lifecycle.removeObserver(this)

                            dispatchMiniPlayerHeightChange()
                        }
                    })
                }
            }
        }

        // If the user double taps a tab, scroll that fragment to the top
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab id is the MainTab ordinal. VIRTUAL_KEY_RELEASE exists from API 27
                // (O_MR1), and the flag makes the feedback play regardless of the system haptic
                // setting.
                viewModel.processIntent(TabSelected(tab.id))
                binding.tabLayout.performHapticFeedback(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        HapticFeedbackConstants.VIRTUAL_KEY_RELEASE
                    } else {
                        HapticFeedbackConstants.VIRTUAL_KEY
                    },
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Unused
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // On reselection, only a child implementing ScrollToTopHandler is scrolled; others
                // ignore the double tap.
                childFragmentManager.findFragmentByTag(MainTab.forPosition(tab.id).name)?.let {
                    if (it is ScrollToTopHandler) {
                        it.scrollToTop()
                    }
                }
            }
        })

        // Tied to the view lifecycle owner, so the dispatcher drops it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // Gives the first visible child the current height, which is 0 until an offset has been
        // reported.
        dispatchMiniPlayerHeightChange()
    }

    /**
     * The host has nothing of its own to scroll; reselection is routed to the child above.
     */
    override fun scrollToTop() {
        // No ops.
    }

    /**
     * Height of the mini player above the tab bar, clamped at 0, and the value children receive.
     */
    private var miniPlayerHeight: Int = 0

    /**
     * Runs when this fragment is next resumed, or at once if it already is. Example: offsetPx 300
     * with a 168 px tab bar gives 132, while offsetPx 100 gives -68, which is clamped to 0.
     */
    override fun onMiniPlayerPositionChanged(offsetPx: Int) {
        // Dispatch height of the mini player to the current fragment in the back stack
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                lifecycle.removeObserver(this)
                viewLifecycleOwner.lifecycleScope.launch {
                    val tabLayoutHeight = awaitTabLayoutHeight()
                    miniPlayerHeight = (offsetPx - tabLayoutHeight).let { if (it < 0) 0 else it }

                    dispatchMiniPlayerHeightChange()
                }
            }
        })
    }

    /**
     * Resumes at once with the height when the tab bar is laid out and no layout is pending;
     * otherwise it resumes after the next layout change, removing its listener on that first call.
     */
    override suspend fun awaitTabLayoutHeight(): Int {
        val target = binding.tabLayout
        return suspendCoroutine { cont ->
            if (target.isLaidOut && !target.isLayoutRequested) {
                cont.resume(target.height)
            } else {
                target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        target.removeOnLayoutChangeListener(this)
                        cont.resume(target.height)
                    }
                })
            }
        }
    }

    /**
     * Delivered only when the current child implements BottomSheetHost, on its next ON_RESUME or
     * at once if it is resumed, with the clamped miniPlayerHeight rather than the raw offset.
     */
    private fun dispatchMiniPlayerHeightChange() {
        // Dispatch height of the mini player to the current fragment in the back stack
        currentFragment?.let {
            if (it is BottomSheetHost) {
                val fragment = it
                it.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        fragment.lifecycle.removeObserver(this)
                        (fragment as BottomSheetHost).onMiniPlayerPositionChanged(miniPlayerHeight)
                    }
                })
            }
        }
    }

    override fun invalidate() {
        // Runs on each state change, so back handling follows the primary-navigation flag as it
        // changes.
        withState(viewModel) { state ->
            backPressCallback.isEnabled = state.isPrimaryNavigation

            // A deeplink is acted on only once tabs exist. A Tab target is selected directly,
            // while NavGraphId targets map the activity and hallway graphs to HALLWAY and the
            // events, explore and list graphs to their tabs; any other graph id is ignored.
            state.user?.destination?.let { dest ->
                if (state.tabs.isNotEmpty()) {
                    when (dest) {
                        is DeeplinkTarget.Destination.Tab -> {
                            viewModel.processIntent(
                                TabSelectedFromDeeplink(dest.tab, state.user)
                            )
                        }
                        is DeeplinkTarget.Destination.NavGraphId -> {
                            when (dest.navGraphId) {
                                R.id.activityFragment,
                                R.id.hallwayFragment -> {
                                    viewModel.processIntent(
                                        TabSelectedFromDeeplink(
                                            MainTab.HALLWAY,
                                            state.user
                                        )
                                    )
                                }
                                R.id.eventsFragment -> {
                                    viewModel.processIntent(
                                        TabSelectedFromDeeplink(
                                            MainTab.EVENTS,
                                            state.user
                                        )
                                    )
                                }
                                R.id.exploreFragment -> viewModel.processIntent(
                                    TabSelectedFromDeeplink(MainTab.EXPLORE, state.user)
                                )

                                R.id.evneBexListFragment -> {
                                    viewModel.processIntent(
                                        TabSelectedFromDeeplink(
                                            MainTab.DRALEREX,
                                            state.user
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Badges are redrawn on every state change, not only when the tab list changes.
            refreshTabBadging()
        }
    }

    private fun refreshTabBadging() {
        // Each tab's badge is looked up through the MainTab ordinal stored as its id: Dot and
        // Count draw through TabBadgeHelper with the main tab style, and no entry clears the tab
        // view's overlay.
        withState(viewModel) { state ->
            (0 until binding.tabLayout.tabCount)
                .mapNotNull { binding.tabLayout.getTabAt(it) }
                .associateWith { state.tabBadges[MainTab.forPosition(it.id)] }
                .forEach { (tab, badge) ->
                    when (badge) {
                        TabBadge.Dot -> TabBadgeHelper.showDot(tab.view, R.xml.badge_style_main_tab, false)
                        is TabBadge.Count -> TabBadgeHelper.showCount(tab.view, badge.count, R.xml.badge_style_main_tab)
                        null -> tab.view.overlay.clear()
                    }
                }
        }
    }
}
