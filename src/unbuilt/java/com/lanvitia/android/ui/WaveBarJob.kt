/*
 * Wires the wave bar views to a wave bar view model and renders its state. Clicks become model
 * events, and each combined pair of state and selected-tab value goes to a collector launched in
 * the delegate's scope.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import wavebar.WaveBarEvent
import wavebar.WaveBarViewState

internal class WaveBarJob(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding
) : suspend () -> Unit {
    override suspend fun invoke() {

        val model = delegate.waveBarViewModels.get(WaveBarViewState())
        val callback = WaveBarBackCallback(model)

        binding.waveBar.setExpandClickListener { model.onEvent(WaveBarEvent.ToastClick) }
        binding.waveBar.setDeclineClickListener { model.onEvent(WaveBarEvent.Decline) }
        binding.contentScrim.setOnClickListener { model.onEvent(WaveBarEvent.Back) }
        // The scrim starts non-clickable, since setting a click listener makes a view clickable.
        binding.contentScrim.isClickable = false

        combine(
            model.states(),
            delegate.tabState.selected,
            WaveBarStateCollector(delegate, binding, callback)
        ).launchIn(delegate.scope)
    }
}
