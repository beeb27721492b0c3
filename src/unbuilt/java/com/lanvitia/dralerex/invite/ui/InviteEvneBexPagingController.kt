/*
 * Builds the invite sheet's list from paged suggested users plus extra rows chosen by view-model
 * state. buildItemModel turns each paged item into a member, contact or founding-member model.
 * addModels then reworks that paged output: in the add-members state it adds a tab header and a
 * contact-sync prompt in front, and otherwise it keeps only pending-member models and appends
 * invited users and pending contacts. Both methods read state through withState.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import invite.PlusIconClickHandler
import invite.ProfileClickHandler
import app.clubhouse.ui.FragmentClickListener
import app.clubhouse.ui.ViewClickHandler
import loadingmodels.LoadingModel
import pagingitems.PagedItem
import selection.SelectableContact
import users.SelectableUser
import app.social.epoxy.InvitesTabHeaderModel
import app.social.epoxy.EvneBexFoundingMemberModel
import app.social.epoxy.EvneBexPendingMemberModel
import app.social.epoxy.EvneBexSyncContactsItemModel
import com.airbnb.mvrx.withState

class InviteEvneBexPagingController(
    private val fragment: InviteEvneBexFragment
) :
    PagingDataEpoxyController<PagedItem<SelectableUser>>() {



    override fun addModels(models: List<EpoxyModel<*>>) {
        withState(fragment.viewModel) { state ->
            val inviteModels = mutableListOf<EpoxyModel<*>>()
            // These are the pending-member models from the paged output; only the non-add-members
            // branch uses them, both as rows and as the ids to skip.
            val piModels = models.filterIsInstance<EvneBexPendingMemberModel>()

            if (state.isAddMembersState) {
                    if ((state.canSendInvites && state.hasInviteAccess)) {
                        InvitesTabHeaderModel().apply {
                            id("tab_layout")
                            inviteTab(state.currentTab)
                            onTabSelected(InviteTabSelectedCallback(fragment))
                        }.also {
                            inviteModels.add(it)
                        }
                    }


                // The sync prompt uses the same three permission flags that
                // ConfigurePagingController uses to hide the empty view, and also requires a
                // non-null evneBex.
                if (state.evneBex != null
                    && !state.hasContactsPermission
                    && !state.isRefusingToSyncContacts
                    && !state.hasContactsUploadGranted
                ) {
                        EvneBexSyncContactsItemModel().apply {
                            id("sync_contacts")
                            onSyncClickListener(FragmentClickListener(fragment, 13))
                            onCancelClickListener(ViewClickHandler(fragment, 13))
                        }.also {
                            inviteModels.add(it)
                        }
                }


                // Paged models keep their order, but pending-member models are dropped here, so
                // the add-members list never shows them.
                inviteModels += models.filter { it !is EvneBexPendingMemberModel }




                // Contact rows for a search are appended only when a query is typed and it matched
                // at least one contact.
                if (state.queryString.isNotEmpty() && state.filteredContacts.isNotEmpty()){
                    inviteModels += fragment.toContactModels(state.filteredContacts)
                }

                if (state.isLocalContactsLoading) {
                    LoadingModel().apply {
                        id("loading")
                        height(fragment.resources.getDimensionPixelSize(R.dimen.social_club_contact_item_height))
                    }.also {
                        inviteModels.add(it)
                    }
                }
                super.addModels(inviteModels)
            } else  {
                inviteModels.addAll(piModels)
                // Skip invited users and contacts that already have a pending member model
                 val pendingModels = piModels.map { it.user?.id}
                // For example, if piModels carry ids a and b and invitedUsers hold b and c, only c
                // gets a new member model; pending contacts are filtered the same way and then
                // wrapped in SelectableContact.
                val invitedUsers = state.invitedUsers.filterNot {pendingModels.contains(it.user.id)}
                 val pendingContacts =  state.pendingContacts.filterNot {pendingModels.contains(it.id)}.map { SelectableContact(it)}
                invitedUsers.forEach {
                    inviteModels.add(fragment.buildMemberModel(it, state))
                }
                pendingContacts.forEach {
                    inviteModels.add(fragment.buildMemberModel(it, state))
                }
                super.addModels(inviteModels)
            }
        }

    }

    override fun buildItemModel(currentPosition: Int, item: PagedItem<SelectableUser>?): EpoxyModel<*> {
        // A null item, such as a paging placeholder, throws IllegalArgumentException here.
        val item = requireNotNull(item)
        return withState(fragment.viewModel) { state ->
            val isInvited = state.invitedUsers.contains(item.value)
            val user = item.value.user
            val isContact = user is ContactUserInList
            val pendingIds = state.pendingContacts.map { it.id }
            val added = isContact && pendingIds.contains(item.value.user.id)
            val isMember = when {
                user is EvneBexMember -> user.isMember
                else -> false
            }
            when {
                // Branch order matters: a contact already in pendingContacts, or an EvneBexMember
                // with isMember set, gets a member model before the plain contact check; any other
                // user gets a founding-member model.
                added || isMember -> fragment.buildMemberModel(item.value, state)
                isContact -> fragment.buildContactModel(item, state, false)
                else -> {
                    return@withState EvneBexFoundingMemberModel().apply {
                        id((item.value.user.id))
                        user(item.value.user)
                        invited(isInvited)
                        // Invitation is disabled when state.canInvite is false, and the row shows
                        // loading while its user id is in loadingUserIds.
                        disableInvitation(!state.canInvite)
                        loading(state.loadingUserIds.contains(item.value.user.id))
                        onProfileClickListener(ProfileClickHandler(fragment, item))
                        onPlusIconClickListener(PlusIconClickHandler(item, fragment))

                    }
                }
            }
        }
    }
}
