package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import action.AgreeToJoinAction
import androidx.appcompat.app.AlertDialog
import app.action2.CancelRequestAction
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentWelcomeRoomBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.navigate
import viewbinding.FragmentViewBindingProperty

/**
 * The last onboarding step: the room the server opened to welcome the new user. Tapping the room
 * joins it on the way into the app; "No thanks" asks once more, then declines it.
 */
@AndroidEntryPoint
class WelcomeRoomFragment : Hilt_WelcomeRoomFragment(R.layout.fragment_welcome_room) {

    val binding by FragmentViewBindingProperty(FragmentWelcomeRoomBinding::class.java, this)

    val viewModel: WelcomeRoomViewModel by fragmentViewModel()

    private var navigated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.channelViews.setOnClickListener { viewModel.dispatch(AgreeToJoinAction) }
        binding.noThanks.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.welcome_room_decline_prompt)
                .setPositiveButton(R.string.welcome_room_join) { _, _ -> viewModel.dispatch(AgreeToJoinAction) }
                .setNegativeButton(R.string.welcome_room_no_thanks) { _, _ -> viewModel.dispatch(CancelRequestAction.CANCEL) }
                .show()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val channel = state.welcomeChannel()
        binding.loading.setVisible(channel == null)
        binding.channelViews.setVisible(channel != null)
        binding.welcomeRoomTitle.text = channel?.topic
        val directions = (state.navigateTo as? Success)?.invoke()
        if (directions != null && !navigated) {
            navigated = true
            navigate(directions)
        }
    }
}
