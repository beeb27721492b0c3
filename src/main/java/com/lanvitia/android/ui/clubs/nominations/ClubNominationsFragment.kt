package com.lanvitia.android.ui.clubs.nominations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.ViewHolderBase
import banners.showNegativeBanner
import clubnominations.ApproveNominationAction
import clubnominations.MembershipOpenUpdated
import clubnominations.NominationsCompleted
import clubnominations.RejectAllNominationsAction
import clubnominations.RejectNominationAction
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ClubNominationItemBinding
import com.lanvitia.android.databinding.FragmentClubNominationsBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.clubs.nominations.viewholder.ApprovalStatus
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent

/**
 * The people members nominated for a club that approves its members: its admin approves or rejects
 * each, or all at once, which ends the list and reloads the club.
 */
@AndroidEntryPoint
class ClubNominationsFragment : Hilt_ClubNominationsFragment(R.layout.fragment_club_nominations) {
    val binding: FragmentClubNominationsBinding by FragmentViewBindingProperty(FragmentClubNominationsBinding::class.java, this)
    val viewModel: ClubNominationsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { ClubNavigator.popBackStack(this) }
        binding.approveAllButton.setText(R.string.approve_all)
        binding.rejectAllButton.setText(R.string.reject_all)
        binding.approveAllButton.setOnClickListener(ApproveAllClickListener(this))
        binding.rejectAllButton.setOnClickListener { viewModel.processAction(RejectAllNominationsAction) }
        viewModel.events.onEach {
            when (it) {
                is NominationsCompleted, is MembershipOpenUpdated -> {
                    setNavigationResult("club_update_result", true)
                    ClubNavigator.popBackStack(this)
                }
                is ShowErrorEvent -> showNegativeBanner { text(it.message) }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)
        binding.nominationsList.withModels {
            state.nominations.forEach { user ->
                val status = when (user.id) {
                    in state.approved -> ApprovalStatus.APPROVED
                    in state.rejected -> ApprovalStatus.REJECTED
                    else -> ApprovalStatus.DEFAULT
                }
                ClubNominationModel_().id(user.id.toLong()).user(user).status(status)
                    .onApprove { viewModel.processAction(ApproveNominationAction(user.id, user.id)) }
                    .onReject { viewModel.processAction(RejectNominationAction(user.id, user.id)) }
                    .addTo(this)
            }
        }
    }
}

/** A nominated person, with the buttons that approve or reject the nomination until one is chosen. */
@EpoxyModelClass
abstract class ClubNominationModel : BaseEpoxyModelWithHolder<ClubNominationModel.Holder>() {
    @EpoxyAttribute lateinit var user: UserInList
    @EpoxyAttribute lateinit var status: ApprovalStatus
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onApprove: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onReject: (() -> Unit)? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        name.text = user.name
        val open = status == ApprovalStatus.DEFAULT
        approveButton.setVisible(open)
        rejectButton.setVisible(open)
        approved.setVisible(status == ApprovalStatus.APPROVED)
        rejected.setVisible(status == ApprovalStatus.REJECTED)
        approveButton.setOnClickListener { onApprove?.invoke() }
        rejectButton.setOnClickListener { onReject?.invoke() }
    }

    override fun getDefaultLayout(): Int = R.layout.club_nomination_item

    class Holder : ViewHolderBase() {
        lateinit var binding: ClubNominationItemBinding
        override fun bindView(itemView: View) {
            binding = ClubNominationItemBinding.bind(itemView)
        }
    }
}
