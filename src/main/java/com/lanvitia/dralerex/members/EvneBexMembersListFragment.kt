/*
 * Shows a searchable, paged list of a group's members, with loading, empty and error feedback, and
 * lets the user change member roles, remove members and grant invites. Data flows one way: the
 * view model's state reaches invalidate, which submits the paged results to the Epoxy controller
 * and asks it to rebuild. The controller's load-state flow then drives the loading, empty and
 * error views. Search text and button taps go back to the view model as actions or method calls,
 * and its one-shot events come back as banners. Role changes pass through an action sheet and a
 * confirmation dialog before any view-model call, and the recorder logs each step.
 */
package com.lanvitia.dralerex.members

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.showIf
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.NumberPickerBinding
import com.lanvitia.dralerex.databinding.FragmentEvneBexMembersListBinding
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import evnebex.members.EvneBexMemberListItem
import app.epoxy.listing.ActionResult as PagedListState
import profile.showProfileSheet
import app.evnebex.BlockedMembersEntrypointModel_ as SocialClubBlockedUsersRowModel_
import app.evnebex.EvneBexMemberModel_ as SocialClubMemberRowModel
import app.evnebex.invite.UpdateSearchQuery
import app.ui.banner.ThemeUtils
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject

@AndroidEntryPoint
class EvneBexMembersListFragment : Hilt_EvneBexMembersListFragment() {

    /**
     * Mavericks view model scoped to this fragment; every read below takes a fresh snapshot with
     * withState instead of keeping state in fields.
     */
    val viewModel: EvneBexMembersListViewModel by fragmentViewModel()
    val binding by FragmentViewBindingProperty(FragmentEvneBexMembersListBinding::class.java, this)

    /**
     * Injected by Hilt; called here only with null, to build the banner text for a failed page
     * load.
     */
    @Inject lateinit var errorMessageFactory: ErrorMessageFactory
    /**
     * Logs the role tap and the click, cancel and confirm steps of the admin-role dialogs under
     * fixed string keys.
     */
    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Built once per fragment instance, not once per view. It is an inner class, so its rows reach
     * viewModel, the fragment managers and the dialog helpers directly.
     */
    val userItemController = EvneBexUserItemController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.setText(R.string.house_members)
        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        // The controller is attached before its load-state flow is collected, so the first
        // emissions already have a list to report on.
        binding.memberList.setController(userItemController)

        // One collector per view; the latest state is read on each load-state emission.
        userItemController.observeState()
            .onEach { loadState ->
                withState(viewModel) { state ->
                    binding.loading.showIf(state.showLoadingIndicator || loadState is PagedListState.Loading)
                    // The empty view shows only when a search query is non-empty and its load found no
                    // members; the unfiltered list never shows it.
                    binding.empty.showIf(loadState is PagedListState.Empty && state.searchQuery.isNotEmpty())

                    // Each emitted error result shows its own banner, so repeated failed loads
                    // show repeated banners.
                    if (loadState is PagedListState.ErrorResult) {
                        showNegativeBanner {
                            message(errorMessageFactory.create(null))
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Debounced text, including an empty string after clearing, becomes an UpdateSearchQuery
        // action. That changes searchQuery, which also gates the empty view above.
        binding.search
            .debouncedTextChanges()
            .onEach {
                viewModel.processAction(UpdateSearchQuery(it))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Captured before launching, so the coroutine refers to this view's lifecycle owner.
        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a new
        // collection when it is started again.
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ErrorMessage -> showNegativeBanner {
                            message(event.message)
                        }
                        is ClubBannerSuccess -> showBanner {
                            message(event.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each state change. submitData suspends while it consumes the PagingData, so it runs
     * in its own coroutine tied to the view's lifecycle rather than blocking this method.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                userItemController.submitData(state.results)
            }
            // The blocked-users row (addModels) reads the state too: a count that comes after the page is shown then.
            userItemController.requestModelBuild()

            // The collector above also sets this view and ORs in a Loading load state. Here only
            // the state flag counts, so whichever writer runs last decides what is visible.
            binding.loading.showIf(state.showLoadingIndicator)

            // The hint is rebuilt on every state change, so it picks up the group name once
            // fullEvneBex has loaded.
            binding.search.hint = resources.getString(
                R.string.house_member_search_hint,
                state.fullEvneBex?.evneBex?.name
            )
        }
    }

    /**
     * Builds the role action sheet for one member from who they are. Another non-admin gets
     * remove, grant invites and make admin. Another admin gets remove and remove-admin. The
     * current user, if admin, gets only the switch-to-member action. The current user's own role
     * is not checked here; isCurrentUserFounder only picks the dialog text.
     */
    private fun onRoleClicked(item: EvneBexMemberListItem) {
        val member = item.userItem
        val user = member.user
        // These values are read once at tap time, and the dialog closures below keep using them
        // even if the state changes while the sheet is open.
        val isCurrentUserFounder = withState(viewModel) { it.isCurrentUserFounder }
        val isSelf = withState(viewModel) { it.currentUserId == user.id }
        val name = user.name
        val isAdminUser = member.isAdmin

        withState(viewModel) { state ->
            actionTrailRecorder.recordRoleClick(state.evneBexId, state.currentUserId, member.user.id)
        }

        actionSheet {
            title = name
            // Removal is never offered on the user's own row.
            if (!isSelf) {
                action {
                    text = getString(R.string.remove_from_house)
                    iconRes = R.drawable.ic_glyph_cross
                    textColor = ThemeUtils.resolveColor(requireContext(), R.attr.clubhouseRed)
                    iconColor = ThemeUtils.resolveColor(requireContext(), R.attr.clubhouseRed)
                    // Removal asks for confirmation but records no action trail; only the Remove
                    // button calls the view model.
                    onClick = {
                        AlertDialog.Builder(requireContext()).apply {
                            setTitle(getString(R.string.remove_member_confirmation_title, user.name))
                            setMessage(R.string.remove_member_confirmation_body)
                            setNegativeButton(R.string.cancel, null)
                            setPositiveButton(R.string.remove_member) { _, _ ->
                                viewModel.removeFromEvneBexAsAdmin(user)
                            }
                        }.show()
                    }
                }
            }
            // The same demotion action serves self and others; isSelf only swaps its wording and
            // the dialog texts.
            if (isAdminUser) {
                action {
                    text = if (isSelf) {
                        getString(R.string.self_switch_to_member)
                    } else {
                        getString(R.string.remove_admin_role)
                    }
                    iconRes = R.drawable.ic_glyph_admin_club
                    textColor = ThemeUtils.resolveColor(requireContext(), R.attr.clubhouseRed)
                    iconColor = ThemeUtils.resolveColor(requireContext(), R.attr.clubhouseRed)
                    // Records CLICK before the dialog opens, then CANCEL or CONFIRM from the
                    // button chosen. Dismissing the dialog another way records neither.
                    onClick = {
                        withState(viewModel) { state ->
                            actionTrailRecorder.recordRoleAction(
                                "SWITCH_TO_MEMBER_CLICK", state.evneBexId, state.currentUserId, member.user.id
                            )
                        }
                        val dialogTitle = if (isSelf) {
                            getString(R.string.self_remove_admin_title)
                        } else {
                            getString(R.string.remove_admin_title, name)
                        }
                        val dialogMessage = if (isSelf) {
                            getString(R.string.self_remove_admin_desc)
                        } else {
                            getString(R.string.remove_admin_desc, name)
                        }
                        val confirmText = if (isSelf) {
                            getString(R.string.yes_im_sure)
                        } else {
                            getString(R.string.remove_admin_confirm_button)
                        }
                        AlertDialog.Builder(requireContext()).apply {
                            setTitle(dialogTitle)
                            setMessage(dialogMessage)
                            setNegativeButton(R.string.cancel) { _, _ ->
                                withState(viewModel) { state ->
                                    actionTrailRecorder.recordRoleAction(
                                        "SWITCH_TO_MEMBER_CANCEL", state.evneBexId, state.currentUserId, member.user.id
                                    )
                                }
                            }
                            setPositiveButton(confirmText) { _, _ ->
                                withState(viewModel) { state ->
                                    actionTrailRecorder.recordRoleAction(
                                        "SWITCH_TO_MEMBER_CONFIRM", state.evneBexId, state.currentUserId, member.user.id
                                    )
                                }
                                // Called after the confirm trail is recorded, so a trail exists
                                // even if the request later fails.
                                viewModel.removeAdminRole(user)
                            }
                        }.show()
                    }
                }
            }
            // Non-admins, including the user themselves if not admin, get invite granting and
            // promotion.
            if (!isAdminUser) {
                action {
                    text = getString(R.string.grant_invites)
                    iconRes = R.drawable.ic_glyph_invite
                    onClick = {
                        showGrantInviteDialog(user)
                    }
                }
                action {
                    text = getString(R.string.add_admin_role)
                    iconRes = R.drawable.ic_glyph_admin_club
                    onClick = {
                        withState(viewModel) { state ->
                            actionTrailRecorder.recordRoleAction(
                                "MAKE_ADMIN_CLICK", state.evneBexId, state.currentUserId, member.user.id
                            )
                        }
                        AlertDialog.Builder(requireContext()).apply {
                            setTitle(getString(R.string.add_admin_title, name))
                            // The founder flag picks between two description strings only; the
                            // granting flow is the same for founders and admins.
                            setMessage(
                                if (isCurrentUserFounder) {
                                    R.string.add_admin_desc_founder
                                } else {
                                    R.string.add_admin_desc_admin
                                }
                            )
                            setNegativeButton(R.string.cancel) { _, _ ->
                                withState(viewModel) { state ->
                                    actionTrailRecorder.recordRoleAction(
                                        "MAKE_ADMIN_CANCEL", state.evneBexId, state.currentUserId, member.user.id
                                    )
                                }
                            }
                            setPositiveButton(R.string.add_admin_confirm_button) { _, _ ->
                                withState(viewModel) { state ->
                                    actionTrailRecorder.recordRoleAction(
                                        "MAKE_ADMIN_CONFIRM", state.evneBexId, state.currentUserId, member.user.id
                                    )
                                }
                                viewModel.grantAdminRole(user)
                            }
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Reached both from the action sheet and from a row's grant-invite button, so both paths share
     * this dialog.
     */
    private fun showGrantInviteDialog(user: User) {
        val numberPicker = NumberPickerBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(numberPicker.root)
        builder.apply {
            // The picker allows 1 to 10 and starts at 1, so a grant is always at least one invite.
            numberPicker.numberPicker.maxValue = 10
            numberPicker.numberPicker.minValue = 1
            numberPicker.numberPicker.value = 1

            setTitle(R.string.grant_invites)
            setMessage(R.string.grant_invites_description)
            setView(numberPicker.root)
            setNegativeButton(R.string.cancel, null)
            // The picker value is read when OK is pressed. Scrolling to 3 and confirming calls
            // grantInvites(user, 3); Cancel sends nothing.
            setPositiveButton(R.string.ok) { _, _ ->
                viewModel.grantInvites(user, numberPicker.numberPicker.value)
            }
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Adds an optional blocked-users row, then one row per loaded member.
     */
    inner class EvneBexUserItemController :
        PagingDataEpoxyController<EvneBexMemberListItem>() {

        /**
         * The blocked-users row is added before super.addModels, so it sits above the members. It
         * appears only while blockedUserCount is above zero, and the rebuild requested in
         * invalidate refreshes its count.
         */
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) { state ->
                if (state.blockedUserCount > 0) {
                    add(
                        SocialClubBlockedUsersRowModel_()
                            .id("blocked_users_entrypoint")
                            .count(state.blockedUserCount)
                            .clickListener { _ ->
                                parentFragmentManager.commitSafe {
                                    // The state in this click listener is the snapshot from the
                                    // model build, not from the click. The fragment is added with
                                    // no container id and no tag through commitSafe.
                                    val fragment = EvneBexMembersBlockedListFragment()
                                    fragment.arguments =
                                        EvneBexMembersBlockedListFragmentArgs(state.fullEvneBex!!).asMavericksArgs()
                                    add(fragment, null)
                                }
                            }
                    )
                }
            }

            // Adds the paged member rows after the optional header.
            super.addModels(models)
        }

        /**
         * A null item, such as a paging placeholder, makes requireNotNull throw an
         * IllegalArgumentException instead of producing a row.
         */
        override fun buildItemModel(
            currentPosition: Int,
            item: EvneBexMemberListItem?
        ): EpoxyModel<*> {
            requireNotNull(item)

            // The role label and isModerator both come from this flag, so a row's badge and text
            // always agree.
            val isAdminUser = item.userItem.isAdmin
            val roleText = getString(
                if (isAdminUser) {
                    R.string.admin
                } else {
                    R.string.member
                }
            )

            // The row model (EvneBexMemberModel) takes the user and the row's tap as its base's fields.
            return SocialClubMemberRowModel()
                .id(item.userItem.user.id)
                .apply { user = item.userItem.user }
                .state(item)
                .apply { clickListener = View.OnClickListener { _ ->
                    withState(viewModel) { state ->
                        showProfileSheet(item.userItem.user, SourceLocation.SOCIAL_CLUB, false, false, state.evneBexId, childFragmentManager)
                    }
                } }
                .followClickListener { _ ->
                    viewModel.processAction(EvneBexMembersListViewModel.ToggleFollowUser(item.userItem.user.id!!))
                }
                .isModerator(isAdminUser)
                .roleText(roleText)
                .roleClickListener { _ ->
                    onRoleClicked(item)
                }
                .grantInviteClickListener { _ ->
                    showGrantInviteDialog(item.userItem.user)
                }
        }
    }

    /**
     * Factory that packs the group and its id into Mavericks args, where the fragment's view model
     * can read them.
     */
    companion object {
        fun newInstance(club: FullEvneBex, evneBexId: Long): EvneBexMembersListFragment {
            val fragment = EvneBexMembersListFragment()
            fragment.arguments = EvneBexMembersListFragmentArgs(club, evneBexId).asMavericksArgs()
            return fragment
        }
    }
}
