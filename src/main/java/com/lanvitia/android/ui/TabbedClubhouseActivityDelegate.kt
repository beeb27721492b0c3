/*
 * Drives a tabbed activity's window on behalf of its lifecycle and fragment callbacks: bottom
 * sheets, the mini player, the wave bar and the navigation view model's effects.
 * onActivityPreCreated (or the first fragment attach) must store the activity before anything
 * touches binding, since the lazy binding and the sheet navigator both inflate from it.
 * onActivityCreated then wires Flow collectors in the activity's lifecycleScope. Those collectors
 * feed the shared MutableStateFlows (keyboard-driven mini player flag, top-most fragment, bottom
 * inset) into one combine that reapplies the layout on every change. Fragment attach callbacks set
 * up each sheet's BottomSheetBehavior and hook listeners into nav hosts that call back into
 * updateTopMostNavigationFragment.
 */
package com.lanvitia.android.ui

import android.animation.TimeInterpolator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.mvrx.viewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.channels.ActiveChannelCoordinator
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.android.extensions.observeResume
import com.lanvitia.android.extensions.setMarginTop
import com.lanvitia.android.extensions.setObscured
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.channels.ChannelContainerFragment
import com.lanvitia.android.util.Monitoring
import com.lanvitia.android.util.attachActivityKeyboardListener
import com.lanvitia.app.R
import com.lanvitia.lib.bottomsheet_navigation.BottomSheetNavigator
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.ChannelDisplayState
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.android.channels.model.deeplink
import com.lanvitia.wave.WaveBarViewModel
import com.lanvitia.wave.data.models.local.AcceptedWave
import app.navigation.NavigateToChannel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lifecycle.ActivityCallbacks
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import navigation.NavigationViewModelProvider
import session.SessionComponentHandler
import sheets.SheetHost

class TabbedClubhouseActivityDelegate(
    private val sessionComponentHandler: SessionComponentHandler,
    private val userManager: UserManager,
    private val coroutineScope: CoroutineScope,
    internal val activeChannelCoordinator: ActiveChannelCoordinator,
    private val waveBarViewModelFactory: WaveBarViewModel.Factory,
    private val actionTrailRecorder: ActionTrailRecorder,
    private val monitoring: Monitoring
) : ActivityCallbacks, NavigationViewModelProvider {

    /**
     * Set once by whichever of onActivityPreCreated or onFragmentAttached runs first; reading
     * binding before then throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentActivity: FragmentActivity
    private val binding by lazy {
        ActivityClubhouseTabbedBinding.inflate(LayoutInflater.from(fragmentActivity))
    }

    /**
     * Backing field for bottomSheetNavigator; null until first access and again after
     * onActivityDestroyed, so the next access builds a fresh navigator.
     */
    private var currentBottomSheetNavigator: BottomSheetNavigator? = null

    // Created on first access and dropped again when the activity is destroyed.
    private val bottomSheetNavigator: BottomSheetNavigator
        get() {
            if (currentBottomSheetNavigator == null) {
                currentBottomSheetNavigator = BottomSheetNavigator(fragmentActivity, binding.bottomSheetContents, binding.bottomSheetAccessoryContainer)
            }
            return checkNotNull(currentBottomSheetNavigator)
        }
    /**
     * Looked up on each read; the cast throws if R.id.main_nav_host is missing or is not a
     * NavHostFragment.
     */
    private val navController: NavController
        get() = (fragmentActivity.supportFragmentManager.findFragmentById(
            R.id.main_nav_host
        ) as NavHostFragment).navController

    // The names handleNavigationEvent reads them by.
    internal val navigator get() = bottomSheetNavigator
    internal val sessionManager get() = userManager
    internal val navigation get() = navController
    /**
     * Starts true and is set false while the soft keyboard is shown; only one input to the mini
     * player decision below.
     */
    private val miniPlayerVisible = MutableStateFlow(true)
    private val topMostFragment = MutableStateFlow<Fragment?>(null)
    /**
     * Height of the selected sheet, or 0 when no sheet is selected; 0 also tells applyLayoutState
     * to show the wave bar divider.
     */
    internal val bottomInset = MutableStateFlow(0)

    override fun onActivityStarted(activity: FragmentActivity) {
    }

    override fun onActivityStopped(activity: FragmentActivity) {
    }

    override fun onActivityNewIntent(activity: FragmentActivity, intent: Intent?) {
        // The accepted wave's ringing call (AcceptedWaveCallNavigator): Join opens the wave's room,
        // as an accepted wave does while the app is in the foreground.
        intent?.getParcelableExtra<AcceptedWave>("accepted_wave")?.let { wave ->
            // Read once, so a recreated activity doesn't open the room again.
            intent.removeExtra("accepted_wave")
            // The wave's channel id is opened with SourceLocation.WAVE as its source.
            provideNavigationViewModel().dispatch(NavigationViewModel.NavigateToChannelEffect(NavigateToChannel.forChannelId(wave.channelId, SourceLocation.WAVE)))
        }
    }

    override fun onActivityCreated(activity: FragmentActivity) {
        // The receiver access inflates the lazy binding here, before setContentView uses its
        // rootLayout.
        binding.setupWaveBar()
        binding.setupNavigationViewModel()

        activity.setContentView(binding.rootLayout)

        // The mini player makes way for the keyboard.
        fragmentActivity.attachActivityKeyboardListener { visible, _ ->
            this.miniPlayerVisible.value = !visible
        }

        // Combined with topMostFragment so the inset is measured again when the top fragment
        // changes, even if the selected sheet stays the same.
        combine(bottomSheetNavigator.selectedContentsFlow, topMostFragment) { contents, _ ->
            if (contents != null) {
                // The selected contents must be a SheetHost or the cast throws; awaitHeight
                // suspends inside combine's transform until the height is known.
                coroutineScope { (contents as SheetHost).awaitHeight() }
            } else {
                0
            }
        }
            .onEach { bottomInset.value = it }
            .launchIn(fragmentActivity.lifecycleScope)

        // A cold start from the ringing call's Join carries the accepted wave in the launch intent.
        onActivityNewIntent(activity, activity.intent)
    }

    /**
     * Clears state tied to the dying activity, so the next activity gets a new navigator and a
     * collector sees no stale fragment.
     */
    override fun onActivityDestroyed(activity: FragmentActivity) {
        topMostFragment.value = null
        currentBottomSheetNavigator = null
    }

    override fun onActivityResumed(activity: FragmentActivity) {
        // Runs on every resume while logged in with no active channel. Reading CRASHED_LAST_LAUNCH
        // resets it to false, so only the first session start after a crash reports true.
        if (userManager.isLoggedIn && !activeChannelCoordinator.channelActive.value) {
            val crashed =
                monitoring.preferences.getBoolean(SystemKey.CRASHED_LAST_LAUNCH, false).also {
                    monitoring.preferences.putBoolean(SystemKey.CRASHED_LAST_LAUNCH, false)
                }
            actionTrailRecorder.recordSessionStart(false, crashed)
        }
    }

    override fun onActivityPreCreated(activity: FragmentActivity, bundle: Bundle?) {
        // Only the first activity is kept; a later call with another activity leaves
        // fragmentActivity unchanged.
        if (!::fragmentActivity.isInitialized) {
            fragmentActivity = activity
        }

        // With no saved bundle nothing is rebuilt. Otherwise one sheet view is created per id in
        // container_view_ids, added to the navigator's container and given its behavior, which is
        // the layout restored sheet fragments need.
        if (bundle != null) {
            val navigator = bottomSheetNavigator
            bundle.getIntArray("container_view_ids")?.forEach { containerId ->
                val view = navigator.createSheetView(containerId)
                navigator.container.addView(view)
                navigator.configureBehavior(BottomSheetBehavior.from(view), view)
            }
        }
    }

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onActivityPaused(activity: FragmentActivity) {
    }

    override fun onActivitySaveInstanceState(activity: FragmentActivity, outState: Bundle) {
        // Writes the navigator's state into outState; a later onActivityPreCreated reads the
        // container_view_ids array from that bundle.
        bottomSheetNavigator.saveInstanceState(outState)
    }

    override fun onFragmentAttached(activity: FragmentActivity, fragment: Fragment) {
        if (!::fragmentActivity.isInitialized) {
            fragmentActivity = activity
        }

        // The mini player view is handed to the channel container fragment, and a click opens that
        // fragment's deeplink.
        if (fragment is ChannelContainerFragment) {
            fragment.attachMiniPlayer(binding.miniplayer)
            // The listener is replaced each time a ChannelContainerFragment attaches, so the last
            // one attached handles clicks. The room's link goes through the app's deep-link
            // handling, which shows the room's sheet again.
            binding.miniplayer.setOnClickListener {
                provideNavigationViewModel()
                    .dispatch(NavigationViewModel.DeeplinkEffect(fragment.args.deeplink, false))
            }
        }
        if (fragment is BottomSheetContents) {
            val navigator = bottomSheetNavigator
            val bottomSheetView = navigator.findSheetView(fragment)
            val behavior = bottomSheetView?.let { BottomSheetBehavior.from(it) }
            // BottomSheetBehavior.from throws rather than returning null, so behavior is null only
            // when no sheet view was found for the fragment.
            if (bottomSheetView != null && behavior != null) {
                // Each sheet is configured from its fragment's config: not fitted to contents,
                // draggable only when the dismiss gesture is enabled, and top margin taken from
                // expandOffset.
                behavior.isFitToContents = false
                behavior.isDraggable = fragment.config.isDismissGestureEnabled
                // The top offset is the sheet's top margin only: taken as its expanded offset too, it pushed the sheet's bottom off screen.
                bottomSheetView.setMarginTop(
                    fragment.config.expandOffset.value
                )
                // Every sheet gets a SelectedContentsTracker; only sheets with
                // isRemoveBottomSheetOnDismissEnabled also get a HideOnHiddenCallback.
                behavior.addBottomSheetCallback(navigator.SelectedContentsTracker())
                if (fragment.config.isRemoveBottomSheetOnDismissEnabled) {
                    val bottomSheetCallback = navigator.HideOnHiddenCallback()
                    behavior.addBottomSheetCallback(bottomSheetCallback)
                    // The callback is stored as a view tag under
                    // R.id.remove_fragment_bottom_sheet_callback so code holding only the view can
                    // find it again by that id.
                    bottomSheetView.setTag(
                        R.id.remove_fragment_bottom_sheet_callback,
                        bottomSheetCallback
                    )
                }
            }
        }
        // Listeners on the nav host's child fragment manager receive this delegate and the host,
        // to react to child attaches and back stack changes.
        if (fragment is NavHostFragment) {
            fragment.childFragmentManager.addFragmentOnAttachListener(app.clubhouse.ui.FragmentAttachListener(this, fragment))
            fragment.childFragmentManager.addOnBackStackChangedListener(app.clubhouse.ui.BackStackChangeListener(this, fragment))
        }
    }

    /**
     * With a primary navigation fragment, topMostFragment is set to it through observeResume
     * rather than at once; with none, topMostFragment is cleared immediately.
     */
    fun updateTopMostNavigationFragment(navHost: NavHostFragment) {
        navHost.childFragmentManager.primaryNavigationFragment?.let { activeFragment ->
            activeFragment.observeResume { topMostFragment.value = activeFragment }
        } ?: run {
            topMostFragment.value = null
        }
    }

    private fun ActivityClubhouseTabbedBinding.setupWaveBar() {
        // Collected in the injected coroutineScope, not the activity's lifecycleScope, so each
        // user emission reaches sessionComponentHandler independently of this activity's
        // lifecycle.
        userManager.userFlow.onEach { sessionComponentHandler.onUserAuthenticated(it) }.launchIn(coroutineScope)
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun ActivityClubhouseTabbedBinding.setupNavigationViewModel() {
        val navViewModel = provideNavigationViewModel()
        // The accessory container is shown exactly while the navigation state says the bottom
        // sheet is visible.
        navViewModel.stateFlow
            .onEach { state ->
                bottomSheetAccessoryContainer.isVisible = state.isBottomSheetVisible
            }
            .launchIn(fragmentActivity.lifecycleScope)
        // A room collapsed (its header's collapse button) takes its sheet down; NONE is no room shown, so nothing to hide.
        navViewModel.stateFlow.map { it.isBottomSheetVisible || it.channelDisplayState == ChannelDisplayState.NONE }.distinctUntilChanged()
            .onEach { hideWhenNotVisible(it) }
            .launchIn(fragmentActivity.lifecycleScope)
        navViewModel.events
            .onEach { event -> handleNavigationEvent(event, navViewModel) }
            .launchIn(fragmentActivity.lifecycleScope)

        // Emits only when the user id changes; a null id (logged out) clears topMostFragment.
        val userIdFlow = userManager.userFlow.map { it?.id }.distinctUntilChanged()
        userIdFlow
            .onEach { userId ->
                if (userId == null) {
                    topMostFragment.value = null
                }
            }
            .launchIn(fragmentActivity.lifecycleScope)

        // The onStart null seed matters because combine waits for every source to emit once.
        // Without it the mini player decision would stay unset until an id or channel arrives.
        val activeEvneBexIdFlow = userManager.userFlow
            .flatMapLatest { activeEvneBexIdFlow() }
            .onStart { emit(null) }

        val activeChannelFlow = userManager.userFlow
            .flatMapLatest { activeChannelCoordinator.activeChannel }
            .onStart { emit(null) }

        // Worked case: logged in, keyboard hidden, sheet hidden, a channel active gives true.
        // Opening the keyboard makes it false. debounce(100) collapses toggles within 100 ms into
        // the last value.
        val isMiniPlayerVisible = combine(
            userIdFlow,
            miniPlayerVisible,
            activeEvneBexIdFlow,
            activeChannelFlow,
            navViewModel.stateFlow.map { !it.isBottomSheetVisible }
        ) { userId, isMiniPlayerVisibleBase, evneBexId, channel, isNavBottomSheetHidden ->
            userId != null && isMiniPlayerVisibleBase && isNavBottomSheetHidden &&
                (evneBexId != null || channel != null)
        }
            .distinctUntilChanged()
            .debounce(100)

        // Each change in selected sheet, top fragment, inset or mini player visibility reapplies
        // the layout. contents != null becomes sheetExpanded, and inset == 0 becomes the last
        // flag.
        combine(
            bottomSheetNavigator.selectedContentsFlow,
            topMostFragment,
            bottomInset,
            isMiniPlayerVisible
        ) { contents, fragment, inset, showMiniPlayer ->
            applyLayoutState(this@TabbedClubhouseActivityDelegate, this, showMiniPlayer, contents != null, inset == 0)
            updateMiniPlayer(contents, fragment, inset, showMiniPlayer, this)
        }
            .launchIn(fragmentActivity.lifecycleScope)
    }

    /**
     * Resolved each call through Mavericks' viewModel delegate on fragmentActivity, so it needs
     * fragmentActivity to be set first.
     */
    override fun provideNavigationViewModel(): NavigationViewModel {
        val vm: NavigationViewModel by fragmentActivity.viewModel()
        return vm
    }

    /**
     * Sets translation, uniform X/Y scale and alpha on the view's animator with the given
     * interpolator, and returns it so the caller can chain duration or listeners.
     */
    fun View.animateTransform(
        scale: Float,
        translationY: Float,
        alpha: Float,
        interpolator: TimeInterpolator
    ): ViewPropertyAnimator = animate()
        .setInterpolator(interpolator)
        .translationY(translationY)
        .scaleX(scale)
        .scaleY(scale)
        .alpha(alpha)

    companion object {
        internal val decelerateInterpolator = DecelerateInterpolator(3f)
        internal val accelerateInterpolator = AccelerateInterpolator(3f)
        internal val decelerateInterpolatorAlt = DecelerateInterpolator(3f)

        // Changes to the views below animate over 250 ms through the delayed AutoTransition
        // started on rootLayout.
        private fun applyLayoutState(
            delegate: TabbedClubhouseActivityDelegate,
            binding: ActivityClubhouseTabbedBinding,
            isMiniPlayerVisible: Boolean,
            sheetExpanded: Boolean,
            isRoomRecreationProhibited: Boolean
        ) {
            val transition: Transition = AutoTransition()
            transition.duration = 250L
            TransitionManager.beginDelayedTransition(binding.rootLayout, transition)

            // An expanded sheet obscures the nav host, the sheet contents and the accessory
            // container together.
            binding.mainNavHost.setObscured(sheetExpanded)
            binding.bottomSheetContents.setObscured(sheetExpanded)
            binding.bottomSheetAccessoryContainer.setObscured(sheetExpanded)
            binding.waveBar.setVisibleOrGone(isMiniPlayerVisible)
            binding.waveBar.isDeclineButtonVisible = sheetExpanded
            // Divider shows only when the inset is 0 and no sheet is expanded.
            binding.waveBar.isDividerVisible = isRoomRecreationProhibited && !sheetExpanded
            binding.contentScrim.isClickable = sheetExpanded
            // A running scrim fade is cancelled first so it cannot finish after the new target.
            // The scrim fades to 0.3 and takes clicks while a sheet is expanded, and to 0
            // otherwise.
            binding.contentScrim.animate().cancel()
            binding.contentScrim
                .animate()
                .alpha(
                    when (sheetExpanded) {
                        true -> 0.3f
                        else -> 0f
                    }
                )
                .setDuration(250)
                .start()

            // The sheet contents' bottom is attached to the wave bar's top when the mini player is
            // visible, or to the parent's bottom otherwise. The constraints are cloned from
            // contentLayout so other constraints are kept.
            ConstraintSet().apply {
                clone(binding.contentLayout)
                if (isMiniPlayerVisible) {
                    connect(binding.bottomSheetContents.id, ConstraintSet.BOTTOM, binding.waveBar.id, ConstraintSet.TOP)
                } else {
                    connect(binding.bottomSheetContents.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                applyTo(binding.contentLayout)
            }
        }
    }
}
