package com.lanvitia.android.ui.invites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import app.invite.PendingInvitesModel_
import app.invites.PendingInvitesClickListener
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentInvitesBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.viewBinding
import viewmodel.ErrorMessage

/** Invite friends to the app, from the hallway: the phone's contacts the server suggests, each with Invite. */
@AndroidEntryPoint
class InvitesFragment : Hilt_InvitesFragment(R.layout.fragment_invites), BottomSheetContents {
    override val fragment: Fragment get() = this
    override val config = BottomSheetContents.Config()


    private val binding: FragmentInvitesBinding by viewBinding()

    val viewModel: InvitesViewModel by fragmentViewModel()

    val navigationViewModel: NavigationViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.invite_friends)
        viewModel.events.onEach { event ->
            if (event is ErrorMessage) showNegativeBanner { setMessage(event.message) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.invitesList.withModels(this) {
            withState(viewModel) { state ->
                state.suggestions.orEmpty().forEach { suggestion ->
                    val contact = suggestion.contact
                    InviteItemModel(contact.name, contact.phoneNumber in state.invited, View.OnClickListener {
                        viewModel.dispatch(InvitesViewModel.SendInviteAction(contact.phoneNumber, contact.name))
                    }).id(contact.hash).addTo(this)
                }
                val pending = state.pendingInvites.size
                if (pending > 0) PendingInvitesModel_().id("pending_invites").pendingCount(pending)
                    .clickListener(PendingInvitesClickListener(this@InvitesFragment, state)).addTo(this)
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.loading)
        binding.invitesList.requestModelBuild()
    }

    override fun onStateChanged(state: BottomSheetContents.State) {}

    companion object {
        fun newInstance() = InvitesFragment()
    }
}
