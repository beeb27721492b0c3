/*
 * Shows a searchable list of blocked members in a dismissible fragment and lets the user unblock
 * them. Search text is sent to the view model as a search-query action, and the view model's state
 * drives invalidate, which toggles the loading and empty views and rebuilds the list rows. A
 * separate event flow carries error and success messages, which appear as banners. Tapping a row
 * opens a profile sheet, while the row's other listener asks for confirmation before calling
 * unblock.
 */
package com.lanvitia.dralerex.members

import app.evnebex.invite.UpdateSearchQuery as SearchQueryChanged
import android.view.View.OnClickListener
import androidx.appcompat.app.AlertDialog
import app.evnebex.BlockedMemberModel_
import com.airbnb.mvrx.withState as withViewModelState
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.dralerex.databinding.FragmentEvneBexMembersListBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import profile.showProfileSheet
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EvneBexMembersBlockedListFragment : Hilt_EvneBexMembersBlockedListFragment() {
    /**
     * Scoped to this fragment by fragmentViewModel, so the same instance serves invalidate, the
     * search flow and the click handlers.
     */
    val viewModel: EvneBexMembersBlockedListViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentEvneBexMembersListBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setText(R.string.blocked_members)
        // dismissAllowingStateLoss still closes the fragment after its state has been saved, where
        // a plain dismiss would throw.
        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        // The flow runs in the view lifecycle scope, so it is cancelled when the view is destroyed
        // and started again on the next onViewCreated.
        binding.search.debouncedTextChanges()
            .onEach { viewModel.processAction(SearchQueryChanged(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collect one-off events only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .events
                    .collect {
                        // Only these two event types produce a banner; any other event is ignored
                        // here.
                        when (it) {
                            is ErrorMessage -> showNegativeBanner {
                                message(it.message)
                            }
                            is ClubBannerSuccess -> showBanner {
                                message(it.message)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Called on each state change; withState reads one snapshot so the loading flag, empty view
     * and rows come from the same state.
     */
    override fun invalidate() = withViewModelState(viewModel) { state ->
        binding.loading.setVisible(state.loading)
        // A null list, meaning not yet loaded, keeps the empty view hidden; only a loaded list of
        // size 0 shows it.
        binding.empty.setVisible(state.members?.isEmpty() == true)

        binding.memberList.withModels(this@EvneBexMembersBlockedListFragment) {
            // The row (BlockedMemberModel) takes the user, its tap and subtitle as its base's fields.
            state.members?.forEach { member ->
                BlockedMemberModel_().apply {
                    // Keying rows by member id lets the list diff updates so an unblocked member's
                    // row is removed in place.
                    id(member.id)
                    user = member
                    clickListener2 { _ ->
                        AlertDialog.Builder(requireContext()).apply {
                            setTitle(getString(R.string.unblock_house_member_confirmation_title, member.name))
                            setMessage(R.string.unblock_house_member_confirmation_body)
                            // Unblock runs only from the positive button; the null negative
                            // listener just closes the dialog.
                            setPositiveButton(R.string.unblock) { _, _ ->
                                viewModel.unblock(member)
                            }
                            setNegativeButton(R.string.cancel, null)
                        }.show()
                    }

                    clickListener = OnClickListener { _ ->
                        withViewModelState(viewModel) { clickState ->
                            showProfileSheet(
                                member,
                                SourceLocation.SOCIAL_CLUB,
                                false, false,
                                clickState.fullEvneBex.evneBex.evneBexId,
                                childFragmentManager
                            )
                        }
                    }

                    // Only EvneBexMember entries get a description subtitle. Any other member
                    // type gets null.
                    subtitle = (member as? EvneBexMember)?.bioPreview
                }.addTo(this)
            }
        }
    }

    companion object
}
