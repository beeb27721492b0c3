package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.onboarding.InvitedBy
import app.onboarding.InvitedByViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.databinding.FragmentInvitedByBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.parcelize.Parcelize
import viewbinding.FragmentViewBindingProperty

/** Who let the user in: the inviting user and/or club, before the name step. */
@AndroidEntryPoint
class InvitedByFragment : Hilt_InvitedByFragment(R.layout.fragment_invited_by) {

    /** The screen's arguments: the inviter and the club (or social club) the invite came through, each optional. */
    @Parcelize
    data class BundleInfo(
        val inviterName: String? = null,
        val inviterPhotoUrl: String? = null,
        val clubName: String? = null,
        val clubPhotoUrl: String? = null,
        val evneBexId: Long? = null,
        val evneBexName: String? = null,
        val evneBexPhotoUrl: String? = null,
    ) : Parcelable

    val binding by FragmentViewBindingProperty(FragmentInvitedByBinding::class.java, this)

    val viewModel: InvitedByViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { state ->
        val invitedBy = state.invitedBy
        val (inviter, photo) = when (invitedBy) {
            is InvitedBy.User -> invitedBy.inviterName to invitedBy.photoUrl
            is InvitedBy.ClubAndUser -> invitedBy.inviterName to null
            is InvitedBy.EvneBexAndUser -> invitedBy.inviterName to null
            else -> null to null
        }
        val club = when (invitedBy) {
            is InvitedBy.Club -> invitedBy.clubName
            is InvitedBy.ClubAndUser -> invitedBy.clubName
            is InvitedBy.EvneBexAndUser -> invitedBy.clubName
            else -> null
        }
        binding.title.setText(if (invitedBy == InvitedBy.NoInviter) R.string.invited_by_none_title else R.string.invited_by_title)
        binding.inviterName.text = inviter
        binding.inviterName.setVisible(inviter != null)
        binding.inviterImage.setUser(inviter?.let { BasicUser(0, it, null, photo) })
        binding.inviterImage.setVisible(inviter != null)
        binding.evneBexName.text = club?.let { getString(R.string.invited_by_club, it) }
        binding.evneBexName.setVisible(club != null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButtonTitle.setText(R.string.invited_by_next)
        binding.nextButton.setOnClickListener {
            withState(viewModel) { NavigationUtils.navigate(this, it.navigateTo) }
        }
    }
}
