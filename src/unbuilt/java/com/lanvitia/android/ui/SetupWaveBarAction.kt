/*
 * Drives the wave bar of the tabbed activity. Each launch builds a fresh view model, wires the
 * bar's click listeners and a back callback, then merges wave bar state with the active channel
 * state. From that merged state it updates the layout, the description text and back handling. An
 * ongoing-wave subscription cancels and relaunches the whole launch on each emission, and it is
 * disposed when the activity is destroyed; each call to setup adds its own subscription and
 * destroy observer.
 */
package com.lanvitia.android.ui

import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import com.lanvitia.app.R
import com.lanvitia.wave.data.models.local.SentWave
import di.EntryPointAccessor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.clubhouse.ui.WaveJoinClickListener
import app.clubhouse.ui.WaveLeaveClickListener
import app.clubhouse.ui.WaveMuteClickListener
import session.SessionComponent
import spans.highlight
import app.ui.banner.ThemeColors
import users.extractUserNames
import wavebar.WaveBarAction
import wavebar.WaveBarState

/**
 * Sets up the wave bar of the tabbed activity and keeps it, the layout and the
 * back press handling in sync with the wave bar state.
 */
internal class SetupWaveBarAction(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding,
) {
    fun setup() {

        // Returns the Job so that the subscription below can cancel a running launch before it
        // starts the next one.
        fun launchWaveBar() = delegate.coroutineScope.launch {

            // A new view model starts from a default WaveBarState each time the bar is launched, so earlier
            // wave bar state is not carried over.
            val viewModel = delegate.waveBarViewModelFactory.create(WaveBarState())
            binding.waveBar.setExpandClickListener(WaveLeaveClickListener(viewModel))
            binding.waveBar.setDeclineClickListener(WaveJoinClickListener(viewModel))
            binding.contentScrim.setOnClickListener(WaveMuteClickListener(viewModel))
            binding.contentScrim.isClickable = false

            // Created disabled; it is added and enabled only while the bar is visible and
            // expanded, so back presses otherwise go to other handlers.
            val onBackClickCallback = object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    viewModel.dispatch(WaveBarAction.Dismiss)
                }
            }

            // Runs on each emission of either flow, so the layout is reapplied even when only the
            // active-channel flag changes. When the collection ends, for example on cancellation,
            // its completion handler removes this launch's back callback.
            viewModel.state.combine(delegate.activeChannelCoordinator.state) { waveBarState, isWaveActive ->

                delegate.applyLayoutState(
                    binding,
                    isWaveVisible = waveBarState.isVisible,
                    isWaveExpanded = waveBarState.isExpanded,
                    isActiveVisible = isWaveActive
                )

                if (waveBarState.isVisible) {
                    val waveBar = binding.waveBar
                    val usernames = waveBarState.waves.map(SentWave::user).extractUserNames()
                    val resources = waveBar.resources
                    // One template per number of shown names: one, two, three or more
                    val templates = if (waveBarState.hasWaitingJoin) {
                        listOf(
                            R.string.waved_at_one_waiting_join,
                            R.string.waved_at_two_waiting_join,
                            R.string.waved_at_three_waiting_join
                        )
                    } else {
                        listOf(
                            R.string.waved_at_one_waiting,
                            R.string.waved_at_two_waiting,
                            R.string.waved_at_three_waiting
                        )
                    }
                    val textColor = ThemeColors.resolveColor(waveBar.context, android.R.attr.textColorPrimary)
                    // With more than three names, the three-name template gets the first two names
                    // and an others count. For example, five names give names 0 and 1 plus
                    // R.string.others formatted with 3. With no names, the text is empty.
                    val text: CharSequence = when {
                        usernames.size == 1 -> TextUtils.expandTemplate(
                            resources.getString(templates[0]),
                            usernames[0].highlight(textColor)
                        )
                        usernames.size == 2 -> TextUtils.expandTemplate(
                            resources.getString(templates[1]),
                            usernames[0].highlight(textColor),
                            usernames[1].highlight(textColor)
                        )
                        usernames.size == 3 -> TextUtils.expandTemplate(
                            resources.getString(templates[2]),
                            usernames[0].highlight(textColor),
                            usernames[1].highlight(textColor),
                            usernames[2].highlight(textColor)
                        )
                        usernames.size > 3 -> TextUtils.expandTemplate(
                            resources.getString(templates[2]),
                            usernames[0].highlight(textColor),
                            usernames[1].highlight(textColor),
                            resources.getString(
                                R.string.others,
                                usernames.size - 2
                            ).highlight(textColor)
                        )
                        else -> ""
                    }
                    waveBar.contentBinding.description.text = text
                }

                if (waveBarState.isVisible && waveBarState.isExpanded) {
                    // The enabled check stops the same callback from being added to the dispatcher
                    // again on repeated visible-and-expanded emissions.
                    if (!onBackClickCallback.isEnabled) {
                        delegate.fragmentActivity.onBackPressedDispatcher
                            .addCallback(onBackClickCallback)
                        onBackClickCallback.isEnabled = true
                    }
                } else {
                    // This runs on every emission where the bar is hidden or collapsed, detaching
                    // the callback so that back presses are no longer consumed by the bar.
                    onBackClickCallback.isEnabled = false
                    onBackClickCallback.remove()
                }
            }.launchIn(this).invokeOnCompletion { onBackClickCallback.remove() }
        }
        // A var because the subscription replaces it with each relaunched job.
        var waveBarJob = launchWaveBar()

        // Every emission of the ongoing wave storage rebuilds the bar. The bar is launched again with a new
        // view model, listeners and back callback.
        val lifecycleDisposable = EntryPointAccessor.get(delegate.sessionComponentHandler, SessionComponent::class.java)
            .waveComponent().ongoingWaveStorage.subscribe {
                binding.waveBar.contentBinding.actionView.isClickable = true
                // Cancelling ends the old collection first; its completion handler removes that
                // launch's back callback before the new launch creates its own.
                waveBarJob.cancel()
                waveBarJob = launchWaveBar()
            }
        delegate.fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Disposing on destroy stops further relaunches once the activity is gone.
                lifecycleDisposable.dispose()
            }
        })
    }
}
