/*
 * Applies each wave bar state, paired with the selected flag, to the views, and enables the back
 * callback only while the bar is both visible and expanded.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import wavebar.WaveBarViewState

internal class WaveBarStateCollector(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding,
    private val callback: WaveBarBackCallback
) : suspend (WaveBarViewState, Boolean) -> Unit {

    override suspend fun invoke(state: WaveBarViewState, isActive: Boolean) {
        delegate.updateWaveBar(binding, state.visible, state.expanded, isActive)

        if (state.visible) {
            binding.waveBar.updateWaves(state.waves, state.waitingToJoin)
        }

        if (state.visible && state.expanded) {
            // This check keeps the callback from being added to the dispatcher again on each
            // repeated expanded state.
            if (!callback.isEnabled) {
                delegate.fragmentActivity.onBackPressedDispatcher.addCallback(callback)
                callback.isEnabled = true
            }
        } else {
            callback.isEnabled = false
            callback.remove()
        }
    }
}
