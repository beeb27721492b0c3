package com.lanvitia.android.ui.channels.views

import actions.ToggleRaiseHand
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.databinding.FragmentRaiseHandBinding
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentViewBindingProperty

/**
 * Explains raising a hand, shown by the room screen the first time its raise-hand button is tapped:
 * the sheet's button raises the hand (the room's ToggleRaiseHand, now that the explanation is seen),
 * "never mind" only closes it.
 */
@AndroidEntryPoint
class RaiseHandFragment : Hilt_RaiseHandFragment() {
    private val binding by FragmentViewBindingProperty(FragmentRaiseHandBinding::class.java, this)

    private val viewModel: ChannelViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.raiseHandButton.setOnClickListener {
            viewModel.send(ToggleRaiseHand)
            dismiss()
        }
        binding.neverMindButton.setOnClickListener { dismiss() }
    }

    override fun invalidate() = Unit
}
