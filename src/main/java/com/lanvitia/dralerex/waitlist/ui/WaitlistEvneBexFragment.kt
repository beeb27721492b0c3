/*
 * Shows a house's paged waitlist and keeps its header in step with the Mavericks state of its own
 * view model, while reporting back to the invite sheet's view model that opened it. onViewCreated
 * wires three paths: one-off view model events (error banners, or a forced row rebuild plus a
 * Retry sent to the parent), the Epoxy paging controller that turns each waitlist item into a row,
 * and load states that switch the spinner and empty view. invalidate then feeds each new state's
 * paged data into that controller and sets the invite texts, so the controller must be assigned in
 * onViewCreated before either path uses it.
 */
package com.lanvitia.dralerex.waitlist.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.extensions.show
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.dralerex.databinding.FragmentWaitlistEvneBexBinding
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import app.feed.items2.EvneBexUserItem as MemberItem
import models.WaitlistMemberModel_ as WaitlistMemberModel
import nullsafe.orZero
import profile.showProfileSheet
import viewbinding.FragmentViewBindingProperty
import app.evnedor.waitlist.WaitlistActionClickListener
import app.evnedor.waitlist.WaitlistEventClickListener
import app.evnedor.waitlist.WaitlistScrollShadowListener

@AndroidEntryPoint
class WaitlistEvneBexFragment : Hilt_WaitlistEvneBexFragment() {
    val viewModel: WaitlistEvneBexViewModel by fragmentViewModel()
    /**
     * Scoped to the parent fragment, so this is the same instance the invite sheet holds; only the
     * Dismiss event writes to it.
     */
    private val parentViewModel: InviteEvneBexViewModel by parentFragmentViewModel()
    val binding by FragmentViewBindingProperty(FragmentWaitlistEvneBexBinding::class.java, this)

    /**
     * Assigned in onViewCreated and read by the event collector and invalidate.
     */
    private lateinit var pagedController: PagingDataEpoxyController<MemberItem>

    companion object {
        /** The waitlist of the house [evneBexId] ([evneBex] when loaded), over the invite sheet that opens it. */
        fun newInstance(evneBex: FullEvneBex?, evneBexId: Long) = WaitlistEvneBexFragment().apply {
            // Packed as Mavericks args so the view models can build their initial state from the
            // house and its id.
            arguments = WaitlistEvneBexFragmentArgs(evneBex, evneBexId).asMavericksArgs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts on
            // return, so banners are never shown on a stopped view.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is ErrorMessage -> showNegativeBanner {
                            setMessage(it.message)
                        }
                        is WaitlistEvneBexViewModel.Dismiss -> {
                            // A forced build redraws rows even when the paged items are unchanged,
                            // then the parent is told to retry.
                            pagedController.requestForcedModelBuild()
                            parentViewModel.process(InviteEvneBexViewModel.Retry)
                        }
                        else -> {}
                    }
                }
            }
        }

        binding.userList.layoutManager = LinearLayoutManager(context)
        pagedController = object : PagingDataEpoxyController<MemberItem>() {
            override fun buildItemModel(currentPosition: Int, item: MemberItem?): EpoxyModel<*> {
                // Paging placeholders are not expected; a null item throws
                // IllegalArgumentException here.
                requireNotNull(item)
                // State is read at build time, so a row's added mark and empty-waitlist flag
                // reflect the state of its latest build; isAdded relies on the member's equality
                // against addedUsers.
                return withState(viewModel) { state ->
                    val member = item.user as EvneBexMember
                    return@withState WaitlistMemberModel()
                        .id(member.id)
                        .name(member.name ?: "")
                        .username(member.username ?: "")
                        .avatarUrl(member.photoUrl ?: "")
                        .isAdded(state.addedUsers.contains(member))
                        .isWaitlistEmpty(state.isWaitlistEmpty)
                        .shadowListener(View.OnClickListener {
                            // Opens the tapped member's profile
                            withState(viewModel) { state ->
                                showProfileSheet(item.user, SourceLocation.SOCIAL_CLUB, false, false, state.evneBexId, childFragmentManager)
                            }
                        })
                        .eventClickListener(WaitlistEventClickListener(this@WaitlistEvneBexFragment, item))
                        .actionClickListener(WaitlistActionClickListener(this@WaitlistEvneBexFragment, item))
                }
            }
        }
        binding.userList.setOnScrollChangeListener(WaitlistScrollShadowListener(this))
        binding.userList.setController(pagedController)
        // Load states drive the two overlay views: Loading shows only the spinner, Empty only the
        // empty view, Success neither, and any other result leaves both as they are. The
        // collection ends with the view's lifecycle scope.
        pagedController.observeState().onEach {
            when (it) {
                is ActionResult.Loading -> {
                    binding.emptyView.hide()
                    binding.loading.show()
                }
                is ActionResult.Empty -> withState(viewModel) { state ->
                    binding.emptyView.show()
                    binding.loading.hide()
                }
                is ActionResult.Success -> withState(viewModel) { state ->
                    binding.emptyView.hide()
                    binding.loading.hide()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.collapse.setOnClickListener {
            withState(viewModel) { state ->
                hideKeyboard()
                // Allowing state loss keeps a tap after the state is saved from throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Back goes through the collapse button's listener and returns true, so the press is consumed
     * rather than handled further.
     */
    override fun onBackPressed(): Boolean {
        binding.collapse.callOnClick()
        return true
    }

    override fun invalidate() = withState(viewModel) { state ->
        // submitData suspends while the data is shown, so it runs in the view's scope. The model
        // build beside it refreshes rows whose item did not change but whose state did.
        viewLifecycleOwner.lifecycleScope.launch {
            pagedController.submitData(state.waitlistUsersData)
        }
        pagedController.requestModelBuild()

        // orZero turns a null count into 0, so null lands in the out-of-invites branch. With
        // memberCount 3, the invites_left plural is picked for quantity 3 and formatted with 3.
        if (state.memberCount.orZero() > 0) {
            binding.invitesLeftTitle.text = resources.getQuantityString(R.plurals.invites_left, state.memberCount.orZero(), state.memberCount)
            binding.invitesLeftBody.text = getString(R.string.here_are_some_people_you_may_know)
        } else {
            binding.invitesLeftTitle.text = getString(R.string.you_are_out_of_invites)
            binding.invitesLeftBody.text = getString(R.string.thanks_for_adding_friends)
        }
        binding.invitesCount.text = state.memberCount.toString()

        // All four header views follow canJoinWaitlist alone, whichever text branch ran above.
        binding.invitesLeftTitle.setVisibleIf(state.canJoinWaitlist)
        binding.invitesLeftBody.setVisibleIf(state.canJoinWaitlist)
        binding.invitesCount.setVisibleIf(state.canJoinWaitlist)
        binding.invitesIcon.setVisibleIf(state.canJoinWaitlist)
    }
}
