package com.lanvitia.backchannel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lanvitia.app.R
import com.lanvitia.backchannel.databinding.WaveBarContainerBinding

/**
 * A container class with a wave button and an; alternative in case you've already waved at them - wavedAt button
 */
class WaveButtonContainer(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    private val binding: WaveBarContainerBinding

    init {
        inflate(context, R.layout.wave_bar_container, this)
        // Bind only after inflating, because binding looks up children already attached to this
        // view.
        binding = WaveBarContainerBinding.bind(this)
        orientation = VERTICAL
    }

    /**
     * Must stay below the init block; binding is unassigned until that block runs.
     */
    val waveButton = binding.waveButton

    val wavedAtButton: View = binding.wavedButton

    /**
     * Exactly one button shows at a time: true shows the waved button.
     */
    fun setWaveVisibility(hasBeenWaved: Boolean) {
        binding.waveButton.isGone = hasBeenWaved
        binding.wavedButton.isVisible = hasBeenWaved
    }
}
