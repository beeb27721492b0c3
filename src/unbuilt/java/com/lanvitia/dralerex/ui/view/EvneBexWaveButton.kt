/*
 * A ConstraintLayout inflates the wave button layout into itself and switches between a wave icon
 * with its label and a check mark. Callers pass the sent state to setWaveSent whenever it changes.
 */
package com.lanvitia.dralerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexWaveButtonBinding

class EvneBexWaveButton constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * This block must stay above binding, because Kotlin runs init blocks and property
     * initializers in declaration order, and bind needs the child views to be inflated already.
     */
    init {
        View.inflate(context, R.layout.social_club_wave_button, this)
    }

    val binding = EvneBexWaveButtonBinding.bind(this)

    // Once a wave is sent, the check mark replaces the wave icon and label.
    fun setWaveSent(sent: Boolean) {
        binding.checked.showIf(sent)
        binding.waveIcon.showIf(!sent)
        binding.waveText.showIf(!sent)
    }
}
