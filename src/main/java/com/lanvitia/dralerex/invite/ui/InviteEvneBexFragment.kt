/*
 * Shows a paged list of members and contacts that the user can select to invite to an EvneBex,
 * along with search, invite tabs, a share-invites panel, and waitlist and pending rows. Every user
 * action is turned into an event passed to viewModel.process, and invalidate() redraws the views
 * from the view model's state. The state's users PagingData is sent to pagedController, and
 * changes to selection or invite count force a model rebuild so rows pick up the new state. A
 * scroll listener shows the pinned tabHeader once the header inside the list has scrolled off the
 * top.
 */
package com.lanvitia.dralerex.invite.ui

import banners.showBanner
import com.lanvitia.dralerex.ui.message_threads.CopiedToClipboardBanner
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewbinding.FragmentViewBindingProperty
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.launchAndCollectInLifecycle
import com.lanvitia.android.extensions.runChildTransactionSafely
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.util.observeKeyboardVisibility
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentInviteEvneBexBinding
import com.lanvitia.dralerex.ui.EvneBexWallViewModel
import com.lanvitia.dralerex.ui.viewholder.InvitesTabHeader
import extensions.orFalse
import nullsafe.orZero
import app.social.epoxy.InvitesTabHeaderModel
import app.fendalin.EvneBexContactItemModel_
import errors.ErrorMessageFactory
import id.InviteEvneBexViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selection.Selectable
import users.UserListItem

class InviteEvneBexFragment : Hilt_InviteEvneBexFragment() {

    /**
     * Used only to show ShowError effects collected in onViewCreated.
     */
    @Inject
    lateinit var analyticsLogger: ErrorMessageFactory

    @Inject
    lateinit var actionTrailLogger: ActionTrailRecorder

    /**
     * Scoped to this fragment, while the property below is shared with the parent fragment.
     */
    private val viewModel: InviteEvneBexViewModel by fragmentViewModel()
    private val clubWallViewModel: EvneBexWallViewModel by parentFragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentInviteEvneBexBinding::class.java, this)

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagedController: PagingDataEpoxyController<Selectable<UserListItem>>

    /**
     * Hides the pinned header on every scroll and shows it again only when the list holds a header
     * model that is no longer on screen.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.tabHeader.hide()
            if (recyclerView.adapter == null) return

            // The header model is only added in add-members state (see addModels), so in other
            // states the pinned header stays hidden.
            val hasHeader = (recyclerView.adapter as? EpoxyControllerAdapter)?.copyOfModels
                ?.any { model -> model is InvitesTabHeaderModel }
                .orFalse()

            if (hasHeader) { // this recycler has the header
                // Relies on the LinearLayoutManager set in onViewCreated; any other layout manager
                // would make this cast throw.
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
                val lastVisible = lm.findLastVisibleItemPosition()
                // A null adapter count becomes 0, so lastIndex is -1.
                val lastIndex = recyclerView.adapter?.itemCount.orZero() - 1

                // the whole list is on screen, don't react to this.
                if (firstVisible == 0 && lastVisible == lastIndex) {
                    return
                }

                // Scans attached child views, not adapter positions, so once the header view is
                // recycled off screen the result is -1. For example, index -1 with firstVisible 3
                // shows the pinned header, while index 0 with firstVisible 0 leaves it hidden.
                val index = view?.let {
                    binding.userList.children
                        .indexOfFirst { child -> child is InvitesTabHeader }
                } ?: -1 // the fragment has no view

                if (index < firstVisible) {
                    binding.tabHeader.show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Added here and removed in onStop, so the listener only runs while the fragment is
        // started and is never attached twice.
        binding.userList.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        super.onStop()
        binding.userList.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the lifecycle allows; any effect other than ShowError is ignored.
        launchAndCollectInLifecycle(viewModel.effects) { effect ->
            if (effect is InviteEvneBexViewModel.ShowError) {
                analyticsLogger.showError(this@InviteEvneBexFragment, effect.message)
            }
        }

        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        binding.search.debouncedTextChanges()
            .onEach { query -> viewModel.process(InviteEvneBexViewModel.SearchQueryChanged(query)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Collapse the header when the keyboard opens for the search field
        observeKeyboardVisibility(this) { isKeyboardVisible, _ ->
            if (isKeyboardVisible && binding.search.hasFocus()) {
                binding.searchBar.setExpanded(false, true)
            }
        }

        // pagedController must be built before configurePagingController and setController use it.
        binding.userList.layoutManager = LinearLayoutManager(context)
        pagedController = buildPagingController()
        // Fires on every scroll change, but loadContactsIfNeeded only sends LoadContacts in
        // add-members state.
        binding.userList.setOnScrollChangeListener { _, _, _, _, _ -> loadContactsIfNeeded() }
        configurePagingController()
        binding.userList.setController(pagedController)

        binding.collapse.setOnClickListener { handleNavigateBack() }
        binding.tabHeader.setTabSelectedListener { position ->
            viewModel.process(InviteEvneBexViewModel.TabSelected(InviteTab.fromCode(position)))
        }
        setShareInvitesClickListeners()

        // Selection and invite count are not part of the PagingData, so only a forced rebuild
        // reruns buildItemModel with the new state.
        viewModel.onEach(InviteEvneBexViewState::selectedUserIds) {
            pagedController.requestForcedModelBuild()
        }
        viewModel.onEach(InviteEvneBexViewState::invitesCount) {
            pagedController.requestForcedModelBuild()
        }
        // submitData suspends, so it runs in the view lifecycle scope. A new collection starts only
        // when state.users changes.
        viewModel.onEach(InviteEvneBexViewState::users) { users ->
            pagedController.requestForcedModelBuild()
            viewLifecycleOwner.lifecycleScope.launch {
                pagedController.submitData(users)
            }
        }
    }

    /**
     * Always consumes back; handleNavigateBack chooses between leaving and switching mode.
     */
    override fun onBackPressed(): Boolean {
        handleNavigateBack()
        return true
    }

    /**
     * Called on every state change; each pass sets every view from the current state, so no
     * earlier render is carried over.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.userList.requestModelBuild()

            binding.search.setVisible(state.searchEnabled)
            binding.search.hint = getString(R.string.invite_search_hint)

            // Initial loading circle
            binding.fullScreenLoading.setVisible(state.evneBex == null)

            binding.tabHeader.selectTab(state.currentTab)

            // The share panel appears only in add-members state once evneBex has loaded, and it
            // has three cases: closed club, open club without invite access, and open club with
            // invite access.
            if (state.isAddMembersState && state.evneBex != null) {
                with(binding.shareInvites) {
                    root.show()
                    // The member list is hidden when the user cannot invite.
                    binding.userList.setVisible(state.hasInviteAccess)

                    val descStringResId = when {
                        state.uncappedInviteLinksEnabled -> R.string.share_invites_admin_link_uncapped_desc
                        else -> R.string.share_invites_admin_link_desc
                    }
                    val descString = getString(descStringResId)

                    // When uncapped links are enabled, the description is hidden and the share
                    // button is shown in its place.
                    if (state.isClubClosed) {
                        shareInvitesTitle.text = getString(R.string.share_invites_admin_link_title)
                        shareInvitesDescription.text = descString
                        shareInvitesDescription.setVisible(!state.uncappedInviteLinksEnabled)
                        shareButton.setVisible(state.uncappedInviteLinksEnabled)
                        shareCopyLink.text = state.inviteLink
                        shareInvitesLinkLayout.hide()
                    } else if (!state.hasInviteAccess) {
                        // Open Club, no invite access
                        shareInvitesTitle.text = getString(R.string.share_invites_noinvites_title)
                        // This is smart-cast to non-null by the evneBex != null check on the
                        // enclosing if.
                        val club = state.evneBex.evneBex.evneBex
                        val evneBexName = club.name
                        // The waitlist flag only picks which format string receives the club name.
                        val descResId = if (club.waitlistEnabled) R.string.share_invites_noinvites_desc_fmt else R.string.share_invites_noinvites_nowaitlist_desc_fmt
                        shareInvitesDescription.text = getString(descResId, evneBexName)
                        copyLinkLayout.hide()
                        shareInvitesLinkLayout.show()
                    } else {
                        // Open Club, has invite access
                        shareInvitesTitle.text = resources.getQuantityString(
                            R.plurals.share_invites_member_title_fmt,
                            state.invitesCount,
                            state.invitesCount
                        )
                        shareInvitesDescription.text = descString
                        copyLinkLayout.show()
                        shareInvitesLinkLayout.hide()
                        shareCopyLink.text = state.inviteLink
                    }
                }
            } else {
                binding.shareInvites.root.hide()
            }

            // Waitlist
            binding.waitlist.waitlistNum.text = state.waitlistUsersCount.toString()
            // Shown only for followers-only clubs in add-members state.
            binding.waitlist.root.setVisible(state.isAddMembersState && state.isFollowersOnly)
            // Re-set on each invalidate, so a click passes the state from the most recent render.
            binding.waitlist.root.setOnClickListener {
                showWaitlistEvneBexFragment(state)
            }

            // Pending
            binding.pending.pendingDivider.setVisible(binding.waitlist.root.isVisible)
            binding.pending.root.setVisible(state.isAddMembersState && state.evneBex != null)
            binding.pending.pendingCount.text = state.pendingInviteCount.toString()
            binding.pending.root.setOnClickListener {
                viewModel.process(InviteEvneBexViewModel.ShowPendingInvites)
            }

            binding.pendingInvitesDesc.setVisible(state.isResendInvitationsState)

            // Add-members mode shows a down chevron, and back pops the stack; pending mode shows a
            // left chevron, and back returns to add members.
            if (state.isAddMembersState) {
                binding.collapse.setImageDrawable(requireContext().getDrawable(R.drawable.ic_glyph_chevron_down))
                binding.title.text = resources.getString(R.string.add_members)
                binding.invitesCount.text = state.invitesCount.toString()
                binding.invitesCount.setVisible(state.isClubOpen)
                // False while evneBex is still null.
                val canCreateInvites = state.evneBex?.canGenerateInviteSecretLink.orFalse()
                binding.invitesIcon.setVisible(state.isClubOpen || canCreateInvites)
                binding.emptyView.text = getString(R.string.member_search_empty_message)
            } else {
                binding.collapse.setImageDrawable(requireContext().getDrawable(R.drawable.ic_glyph_chevron_left))
                binding.title.text = resources.getString(R.string.pending_invites)
                binding.invitesCount.hide()
                binding.invitesIcon.hide()
                binding.emptyView.text = getString(R.string.pending_invites_no_members)
            }
        }
    }

    /**
     * Reads the state at the time of the call, so the same button either leaves the screen or
     * switches mode.
     */
    private fun handleNavigateBack() {
        withState(viewModel) { state ->
            if (state.isAddMembersState) {
                parentFragmentManager.popBackStack()
            } else {
                viewModel.process(InviteEvneBexViewModel.ShowAddMembers)
            }
        }
    }

    private fun loadContactsIfNeeded() {
        withState(viewModel) { state ->
            if (state.isAddMembersState) {
                viewModel.process(InviteEvneBexViewModel.LoadContacts)
            }
        }
    }

    /**
     * Adds the waitlist fragment to the child fragment manager with a null tag, passing both the
     * evneBex object and its id taken from the state.
     */
    private fun showWaitlistEvneBexFragment(state: InviteEvneBexViewState) {
        val evneBex = state.evneBex
        val evneBexId = state.evneBexId
        runChildTransactionSafely {
            add(WaitlistEvneBexFragment.newInstance(evneBex, evneBexId), null)
        }
    }

    /**
     * Called once from onViewCreated; the state is not used, and the listeners only dispatch
     * events.
     */
    private fun setShareInvitesClickListeners() {
        withState(viewModel) { _ ->
            binding.shareInvites.copyLinkLayout.setOnClickListener {
                viewModel.process(InviteEvneBexViewModel.CopyInviteLink)
                // Shown right after the copy event is dispatched, without waiting for any result.
                showBanner(CopiedToClipboardBanner)
            }
            binding.shareInvites.shareButton.setOnClickListener {
                viewModel.process(InviteEvneBexViewModel.ShareInviteLink)
            }
        }
    }

    private fun configurePagingController() {
        // Each paging state emission re-checks the adapter item count to toggle the empty view.
        pagedController.observeState()
            .onEach { binding.emptyView.setVisible(pagedController.adapter.itemCount == 0) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun buildPagingController() =
        object : PagingDataEpoxyController<Selectable<UserListItem>>() {
            // Puts the tab header ahead of the paged rows only in add-members state; the fixed id
            // "tab_header" keeps Epoxy treating it as the same model across rebuilds.
            override fun addModels(models: List<EpoxyModel<*>>) {
                withState(viewModel) { state ->
                    if (state.isAddMembersState) {
                        InvitesTabHeaderModel().apply {
                            inviteTab = state.currentTab
                            onTabSelected = { position -> viewModel.process(InviteEvneBexViewModel.TabSelected(InviteTab.fromCode(position))) }
                        }.id("tab_header").addTo(this)
                    }
                }
                super.addModels(models)
            }

            // Reads the current state on each build, which is why forced rebuilds refresh
            // selection and counts.
            override fun buildItemModel(
                currentPosition: Int,
                item: Selectable<UserListItem>?,
            ): EpoxyModel<*> = withState(viewModel) { state ->
                val selectable = checkNotNull(item)
                // Contact rows are pending whenever the screen is not in add-members state; every
                // other user becomes a member row.
                if (selectable.item.user is ContactUserInList) {
                    buildContactModel(selectable, state, !state.isAddMembersState)
                } else {
                    buildMemberModel(selectable.item, state)
                }
            }
        }

    /**
     * Selection comes from state.selectedUserIds, while contact rows use the Selectable's own
     * flag.
     */
    private fun buildMemberModel(
        item: UserListItem,
        state: InviteEvneBexViewState,
    ): EvneBexContactItemModel_ = EvneBexContactItemModel_().apply {
        // The user id is the Epoxy model id, so duplicate ids across rows would clash.
        id(item.user.id)
        name = item.user.name
        selected = state.selectedUserIds.contains(item.user.id)
        clickListener = View.OnClickListener {
            viewModel.process(InviteEvneBexViewModel.UserClicked(item))
        }
    }

    fun buildContactModel(
        item: Selectable<UserListItem>,
        state: InviteEvneBexViewState,
        isPending: Boolean,
    ): EvneBexContactItemModel_ {
        // Callers must pass an item whose user is a ContactUserInList, or this cast throws
        // ClassCastException.
        val contact = item.item.user as ContactUserInList
        return EvneBexContactItemModel_().apply {
            id(contact.id)
            name = contact.name
            selected = item.selected
            // Contact rows ignore taps while an invite is in progress.
            disabled = state.isInviting
            clickListener = View.OnClickListener {
                // The pending flag is forwarded so the view model can tell which mode the contact
                // was clicked in.
                viewModel.process(InviteEvneBexViewModel.ContactClicked(item, isPending))
            }
        }
    }

    companion object
}
