package com.lanvitia.android.ui.invites

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import com.lanvitia.android.databinding.FragmentPendingInvitesBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import viewbinding.viewBinding

/** The invites sent that are not used yet, opened from the invites screen's pending button. */
@AndroidEntryPoint
class PendingInvitesFragment : Hilt_PendingInvitesFragment(R.layout.fragment_pending_invites) {
    private val binding: FragmentPendingInvitesBinding by viewBinding()

    private val args: PendingInvitesArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.pending_invites)
        binding.back.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.invitesList.withModels {
            args.pendingInvites.forEach { contact ->
                InviteItemModel(contact.name ?: contact.phoneNumber, true, View.OnClickListener {}).id(contact.hash).addTo(this)
            }
        }
    }

    override fun invalidate() = Unit
}
