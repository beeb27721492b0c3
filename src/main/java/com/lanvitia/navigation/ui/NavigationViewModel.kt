/*
 * Turns actions from the base view model's flow into one-shot effects for the activity and keeps a
 * channel display state in Mavericks state. Channel navigations, whether direct, wrapped in
 * Navigate or built from a valid deep link, all go through navigateToChannel, which registers any
 * attached channel with the session's channel manager before sending the effect. A second
 * collector restarts on every user id emission and resets the display state to NONE whenever the
 * active channel becomes null. setChannelDisplayState applies a requested state only if the
 * current state's ordinal allows it.
 */
package com.lanvitia.navigation.ui

import android.net.Uri
import app.navigation.NavigateToChannel
import com.lanvitia.android.ui.hallway.StartAudioSource
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.auth.UserManager
import app.deeplink.isRoomLink as isValidDeepLink
import session.SessionComponent
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import navigation.NavigationState
import session.SessionComponentHandler

/**
 * Turns navigation actions into effects for the main activity, such as showing bottom sheets
 * or opening channels from deep links, and keeps track of the channel display state.
 */
class NavigationViewModel(
    initialState: NavigationState,
    private val sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
) :
    BaseViewModel<NavigationState>(
        initialState,
    ) {

    /**
     * Delegates view model creation to the Hilt-backed factory, so Mavericks builds this class
     * with its injected dependencies.
     */
    companion object :
        MavericksViewModelFactory<NavigationViewModel, NavigationState> by HiltMavericksViewModelFactory<NavigationViewModel, NavigationState>(
            NavigationViewModel::class.java,
        )

  /**
   * Handled through navigateToChannel, so any channel it carries is added to the channel manager
   * first.
   */
  data class NavigateToChannelEffect(
    val navigateToChannel: NavigateToChannel,
  ) :
    Action

  /**
   * By default no fallback is allowed, the source is URL and there are no extras; extras become
   * the logging context of the resulting channel navigation.
   */
  data class DeeplinkEffect(
      val deeplink: Uri,
      val isFallbackAllowed: Boolean = false,
      val sourceLocation: SourceLocation = SourceLocation.URL,
      val extras: Map<String, Any>? = null,
  ) :
      Action

    /**
     * Sent for deep links that fail the room-link check, carrying isFallbackAllowed through
     * unchanged.
     */
    data class DeeplinkFallbackEffect(
        val deeplink: Uri,
        val isFallbackAllowed: Boolean,
    ) : ChannelEvent

    // Show a bottom sheet with a particular tag
   data class ShowTaggedBottomSheet(
        val contents: BottomSheetContents,
        val tag: String?,
    ) : ChannelEvent

    // Show a bottom sheet
  data class ShowBottomSheet(
        val contents: BottomSheetContents,
    ) : ChannelEvent

    // Replace an existing Bottom Sheet with new Contents
    data class ReplaceBottomSheet(
        val contents: BottomSheetContents,
    ) : ChannelEvent
  data object  HideBottomSheet : ChannelEvent
  /**
   * Takes a provider, so the sheet contents are only built when the provider is invoked.
   */
  data class ShowLazyBottomSheet(
        val tag: String,
        val contentsProvider: () -> BottomSheetContents,
    ) : ChannelEvent

  /**
   * This is the variant sent by showLazyBottomSheet.
   */
  data class ShowLazyBottomSheetWithTag(
        val tag: String,
        val contentsProvider: () -> BottomSheetContents,
    ) : ChannelEvent

    // Hide the navigation
    data object DismissNavigationEffect : ChannelEvent

    // Open room creation; the activity shows the creation sheet
    data class StartRoomEffect(
        val source: StartAudioSource,
    ) : Action, ChannelEvent

    // Leave the current screen (a screen's back button)
    class PopBackStack : Action, ChannelEvent

    // Go where a screen's navigation event points
    data class Navigate(
        val event: ChannelEvent,
    ) : Action

    /**
     * In the action loop, only the five bottom-sheet effect types cause a DismissNavigationEffect
     * to be sent; other wrapped effects do nothing there.
     */
    class EffectWrapper(
        val effect: ChannelEvent,
    ) : Action

    /**
     * Holds the active-channel collector for the current user, so it can be cancelled when the
     * user changes.
     */
    private var channelCollectionJob: Job? = null

    init {
        // Actions are handled one at a time in viewModelScope, and any action type not matched
        // below is ignored.
        actions
            .onEach {
                when (it) {
                    is NavigateToChannelEffect -> {
                        navigateToChannel(it.navigateToChannel)
                    }

                    is StartRoomEffect -> sendEffect(it)
                    is PopBackStack -> sendEffect(it)

                    is Navigate -> {
                        val event = it.event
                        // A channel navigation gets the same channel registration as
                        // NavigateToChannelEffect; any other event is sent as is.
                        if (event is NavigateToChannel) navigateToChannel(event) else sendEffect(event)
                    }

                    is EffectWrapper -> {
                        // Bottom sheet effects dismiss the navigation
                        if (it.effect is ShowLazyBottomSheetWithTag ||
                            it.effect is ShowTaggedBottomSheet ||
                            it.effect is ShowBottomSheet ||
                            it.effect is ReplaceBottomSheet ||
                            it.effect is ShowLazyBottomSheet
                        ) {
                            sendEffect(DismissNavigationEffect)
                        }
                    }

                    is DeeplinkEffect -> {
                        // Valid deep links open their channel, anything else is passed on as a fallback
                        if (isValidDeepLink(it.deeplink)) {
                            // Requires at least one path segment: for a path like /abc/def, the
                            // channel id is "abc".
                            val channelId = it.deeplink.pathSegments.first()

                            // A valid link whose host is "replay" opens the channel as a replay.
                            val isFromReplay =
                                isValidDeepLink(it.deeplink) && it.deeplink.host == "replay"

                            val channelEffect =
                                NavigateToChannel(
                                    channelId = channelId,
                                    sourceLocation = it.sourceLocation,
                                    isReplay = isFromReplay,
                                    loggingContext = it.extras,
                                )
                            navigateToChannel(channelEffect)
                        } else {
                            sendEffect(DeeplinkFallbackEffect(it.deeplink, it.isFallbackAllowed))
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // For each signed-in user, watch the Channel Manager's active channel, and update state
        // when it becomes null.
        userManager.userIdFlow
            .onEach {
                // Stops the previous user's watcher so that only one active-channel collector runs
                // at a time.
                channelCollectionJob?.cancel()

                // The session component is looked up again on each user emission, so the watcher
                // uses the channel manager of the current session.
                channelCollectionJob =
                    EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                        .channelManager()
                        .activeChannel
                        .onEach {
                            // Only a null channel resets the state; a non-null channel leaves it
                            // unchanged.
                            if (it == null) {
                                setChannelDisplayState(ChannelDisplayState.NONE)
                            }
                        }
                        .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null channel skips registration, and the effect is still sent.
     */
    private fun navigateToChannel(it: NavigateToChannel) {
        it.channel?.let { channel ->
            EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                .channelManager()
                .addChannel(channel = channel)
        }

        // Sent after addChannel, so the channel manager already holds the channel when the effect
        // goes out.
        sendEffect(it)
    }

    fun showBottomSheet(contents: BottomSheetContents) {
        sendEffect(
            ShowBottomSheet(
                contents,
            ),
        )
    }

    fun replaceBottomSheet(contents: BottomSheetContents) {
        sendEffect(ReplaceBottomSheet(contents))
    }

    fun setChannelDisplayState(state: ChannelDisplayState) {
        setState {
            // Allowed transitions, keyed by the position of the current state in ChannelDisplayState
            if (when (channelDisplayState.ordinal) {
                    1 -> state == ChannelDisplayState.COLLAPSING || state == ChannelDisplayState.COLLAPSED || state == ChannelDisplayState.NONE
                    3 -> state == ChannelDisplayState.NONE || state == ChannelDisplayState.EXPANDING || state == ChannelDisplayState.EXPANDED
                    4 -> state == ChannelDisplayState.EXPANDING || state == ChannelDisplayState.EXPANDED || state == ChannelDisplayState.COLLAPSED
                    else -> true
                }
            ) {
                // Builds a new NavigationState from the requested display state alone, without
                // copying the current one.
                NavigationState(channelDisplayState = state)
            } else {
                // Keep the current state when the transition isn't allowed.
                this
            }
        }
    }

    /**
     * The tag comes from the contents' fragment, so it is null when that fragment has no tag.
     */
    fun showTaggedBottomSheet(contents: BottomSheetContents) {
        sendEffect(
            ShowTaggedBottomSheet(
                contents = contents,
                tag = contents.fragment.tag,
            ),
        )
    }

    /**
     * Passes the provider along without calling it, so the contents are built only when it is
     * invoked.
     */
    fun showLazyBottomSheet(
        tag: String,
        contentsProvider: () -> BottomSheetContents,
    ) {
        sendEffect(ShowLazyBottomSheetWithTag(tag, contentsProvider))
    }
}
