/*
 * Sends a back press to the wave bar model as a Back event; it starts disabled until enabled.
 */
package com.lanvitia.android.ui

import androidx.activity.OnBackPressedCallback
import com.lanvitia.wave.WaveBarViewModel
import wavebar.WaveBarEvent

class WaveBarBackCallback(private val model: WaveBarViewModel) :
    OnBackPressedCallback(false) {
    override fun handleOnBackPressed() = model.onEvent(WaveBarEvent.Back)
}
