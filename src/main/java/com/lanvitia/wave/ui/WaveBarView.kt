package com.lanvitia.wave.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lanvitia.wave.databinding.WaveBarBinding

/** The wave bar above the bottom sheet: the wave_bar layout with its expand and decline buttons. */
class WaveBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = WaveBarBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }

    var isDeclineButtonVisible: Boolean
        get() = binding.declineButton.isVisible
        set(value) { binding.declineButton.isVisible = value }

    var isDividerVisible: Boolean
        get() = binding.divider.isVisible
        set(value) { binding.divider.isVisible = value }

    fun setExpandClickListener(listener: View.OnClickListener) = binding.expand.setOnClickListener(listener)

    fun setDeclineClickListener(listener: View.OnClickListener) = binding.declineButton.setOnClickListener(listener)
}
