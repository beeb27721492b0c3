/*
 * Shows an onboarding screen where the user picks people to invite: a top strip of founding-member
 * rows with empty slots for unused invites, and a searchable paged list of users and contacts
 * below it. Both lists are built from the fragment view model's state read through withState, and
 * invalidate hands the state's paged users to the paging controller. Search text goes back to the
 * view model as UpdateSearchQuery, and one-off events come back through viewModel.events while the
 * view is started. The shared parent view model only receives SetInviteBottomSheetVisibility,
 * which hides the invite sheet when the view is created and shows it again on
 * ImportContactsAction.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.evnebex.invite.CloseInviteSheetAction
import app.evnebex.invite.ContactsPermissionEvent
import app.evnebex.invite.DismissInviteAction
import app.evnebex.invite.ImportContactsAction
import app.evnebex.invite.InviteDismissedEvent
import app.evnebex.invite.ShowInviteShareSheet
import app.evnebex.invite.UpdateSearchQuery
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.textChanges
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import com.lanvitia.dralerex.databinding.FragmentEvneBexBringFriendsBinding
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingViewModel
import com.lanvitia.dralerex.ui.shareLinkModel
import users.SelectableUser
import dagger.hilt.android.AndroidEntryPoint
import epoxymodels.EvneBexContactItemModel_
import epoxymodels.EvneBexContactUserModel_
import app.social.epoxy.EvneBexPendingMemberModel
import epoxymodels.EvneBexSyncContactsItemModel_
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import membermodels.EvneBexFoundingMemberModel_
import numbers.orZero
import permissions.hasPermission
import selection.SelectableItem
import sharing.share
import socialclubonboarding.SetInviteBottomSheetVisibility
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EvneBexBringFriendsFragment : BaseFragment() {
    private val viewBinding by FragmentViewBindingProperty(FragmentEvneBexBringFriendsBinding::class.java, this)

    private val viewModel: EvneBexOnboardingBringFriendsViewModel by fragmentViewModel()

    /**
     * This is a shared viewModel for onboarding, so we can share it between fragments.
     */
    private val parentViewModel: EvneBexOnboardingViewModel by parentFragmentViewModel()

    /**
     * Assigned in onViewCreated and replaced on every InviteDismissedEvent; invalidate submits
     * data to it, so touching it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var userListPagedController: PagingDataEpoxyController<SelectableItem<SelectableUser>>

    /**
     * Order is fixed: the current user first (if any), then every selected user in selection
     * order, then one placeholder per unused invite, all added to the controller in one pass at
     * the end.
     */
    private fun buildInvitedUserList(controller: EpoxyController) {
        withState(viewModel) { state ->
            val inviteLimit = state.fullEvneBex?.evneBex?.inviteLimit.orZero()
            val list = ArrayList<EpoxyModel<*>>()
            state.currentUser?.let { currentUser ->
                val model = EvneBexFoundingMemberModel_()
                model.id(currentUser.id)
                model.user(currentUser)
                list.add(model)
            }
            state.selectedUsers.forEach { selectedUser ->
                val model = EvneBexFoundingMemberModel_()
                model.id(selectedUser.user.id)
                model.user(selectedUser.user)
                list.add(model)
            }

            // Placeholder rows for the invites that are still left
            val selectedCount = state.selectedUsers.size
            // Example: inviteLimit 5 with 2 selected gives itemsLeft 3 and placeholder ids
            // empty_1, empty_2, empty_3; with 5 or more selected, or a limit that resolves to 0,
            // no placeholders are added.
            if (selectedCount < inviteLimit) {
                val itemsLeft = inviteLimit - selectedCount
                for (it in 1..itemsLeft) {
                    val model = EvneBexFoundingMemberModel_()
                    // Placeholders carry no user, only an id numbered from 1, which keeps them
                    // distinct from each other within one build.
                    model.id("empty_$it")
                    list.add(model)
                }
            }
            list.forEach { addModel -> controller.add(addModel) }
        }
    }

    /**
     * Precondition: the item's user must be a ContactUserInList, otherwise the cast throws
     * ClassCastException. It is called for suggested members in addModels and for contact items in
     * buildItemModel, keyed by the contact's id.
     */
    fun buildItemRow(item: SelectableItem<SelectableUser>): EvneBexContactUserModel_ {
        val contact = item.value.user as ContactUserInList
        val model = EvneBexContactUserModel_()
        model.id(contact.id)
        model.r()
        model.name = contact.name
        model.r()
        model.selected = item.selected
        model.r()
        model.clickListener = View.OnClickListener { }
        return model
    }

    /**
     * With READ_CONTACTS missing, PermissionUtil is given two callbacks, the first sending
     * DismissInviteAction and the second ContactsPermissionEvent; with the permission already
     * granted, DismissInviteAction is sent straight away, just as the first callback does.
     */
    private fun loadContactsIfNeeded() {
        val context = requireContext()
        if (!context.hasPermission(Manifest.permission.READ_CONTACTS)) {
            PermissionUtil.requestContactsPermission(
                this,
                { viewModel.send(DismissInviteAction) },
                { viewModel.send(ContactsPermissionEvent) }
            )
        } else {
            viewModel.send(DismissInviteAction)
        }
    }

    /**
     * Each call returns a new controller, which is how InviteDismissedEvent resets the list.
     */
    private fun buildPagingController(): PagingDataEpoxyController<SelectableItem<SelectableUser>> =
        object : PagingDataEpoxyController<SelectableItem<SelectableUser>>() {
            // Wraps the paged models with header rows read from the same state snapshot: the
            // sync-contacts row when showSyncContacts is set, then the share-link row only when
            // the query is blank and inviteLimit is above 0.
            override fun addModels(models: List<EpoxyModel<*>>) {
                val list = ArrayList<EpoxyModel<*>>()

                withState(viewModel) { state ->
                    if (state.showSyncContacts) {
                        val syncContactsModel = EvneBexSyncContactsItemModel_()
                        syncContactsModel.id("sync_contacts")
                        syncContactsModel.onSyncClickListener { loadContactsIfNeeded() }
                        syncContactsModel.onCancelClickListener { }
                        list.add(syncContactsModel)
                    }
                    val inviteLimit = state.fullEvneBex?.evneBex?.inviteLimit.orZero()
                    if (state.queryString.isNullOrBlank() && inviteLimit > 0) {
                        // The invite limit is passed in as the format argument of the share link
                        // title.
                        val title = getString(R.string.share_link_text, inviteLimit)
                        list.add(shareLinkModel(title, { }))
                    }

                    // Paged models without the pending members
                    val otherModels = models.filter { it !is EvneBexPendingMemberModel }

                    // Suggested members go through buildItemRow, so each of them must be a
                    // contact.
                    val suggestedItemModels = state.suggestedMembers.map { buildItemRow(it) }

                    // Example: with the query "ann", suggested rows come before the paged results;
                    // with a blank query, the paged results come first and the suggestions follow
                    // them.
                    if (!state.queryString.isNullOrBlank()) {
                        if (state.suggestedMembers.isNotEmpty()) {
                            list.addAll(suggestedItemModels)
                        }
                        list.addAll(otherModels)
                    } else {
                        list.addAll(otherModels)
                        list.addAll(suggestedItemModels)
                    }
                }
                super.addModels(list)
            }

            // Contacts reuse buildItemRow, and every other user gets an EvneBexContactItemModel_
            // keyed by user id. A null item, which Paging passes for placeholder positions, throws
            // IllegalArgumentException.
            override fun buildItemModel(currentPosition: Int, item: SelectableItem<SelectableUser>?): EpoxyModel<*> {
                val item = item ?: throw IllegalArgumentException("Required value was null.".toString())
                val isSuggestedMember = item.value.user is ContactUserInList
                return withState(viewModel) { _ ->
                    if (isSuggestedMember) {
                        buildItemRow(item)
                    } else {
                        val model = EvneBexContactItemModel_()
                        model.id(item.value.user.id)
                        val user = item.value.user
                        model.r()
                        model.user = user
                        model.r()
                        model.selected = item.selected
                        model.r()
                        model.onPlusIconClickListener = { }
                        model.r()
                        model.onProfileClickListener = { }
                        model
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The invites strip is filled by buildInvitedUserList, with the list as the controller.
        viewBinding.invitesList.safeWithModels { buildInvitedUserList(this) }

        userListPagedController = buildPagingController()
        viewBinding.userList.setController(userListPagedController)

        // Each text change is sent as UpdateSearchQuery; collection is tied to the view lifecycle
        // scope, so it stops when the view is destroyed.
        viewBinding.searchFriends.textChanges()
            .onEach { viewModel.send(UpdateSearchQuery(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Hides the parent's invite sheet while this screen is shown; ImportContactsAction below
        // sets it visible again.
        parentViewModel.send(SetInviteBottomSheetVisibility(false))

        val events = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, and collection
            // restarts on each start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is InviteDismissedEvent -> {
                            // The field is reassigned along with the RecyclerView's controller so
                            // that later invalidate calls submit data to the new controller rather
                            // than the detached one.
                            userListPagedController = buildPagingController()
                            viewBinding.userList.setController(userListPagedController)
                            viewBinding.userList.h()
                        }
                        is CloseInviteSheetAction -> {
                            viewBinding.userList.scrollToPosition(0)
                        }
                        is ShowInviteShareSheet -> {
                            // The share text is formatted from the event's house name and link
                            // URL; the second argument is passed as given to share.
                            val context = requireContext()
                            context.share(
                                requireContext().getString(
                                    R.string.contact_app_invite_to_social_club,
                                    event.houseName,
                                    event.shareLinkUrl
                                ),
                                "Share-Type-Secret-Link"
                            )
                        }
                        is ImportContactsAction -> parentViewModel.send(SetInviteBottomSheetVisibility(true))
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Nothing happens until fullEvneBex is present. The header count uses numInvite, while the
     * invite slots and share row use inviteLimit.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.fullEvneBex?.let { fsc ->
                val numInvites = fsc.numInvite
                viewBinding.invitesList.h()
                viewBinding.bringFriendsHeader.text = getString(R.string.bring_friends_title, numInvites)

                viewBinding.userList.h()
                // submitData is a suspend call, so each invalidate launches it in the view
                // lifecycle scope with the current pagedUsers.
                viewLifecycleOwner.lifecycleScope.launch {
                    userListPagedController.submitData(state.pagedUsers)
                }
            }
        }
    }

    companion object
}
