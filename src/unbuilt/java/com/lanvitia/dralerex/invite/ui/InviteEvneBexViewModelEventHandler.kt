/*
 * Turns actions from the invite screen into view-model state changes, one-off events and
 * repository calls. Values read through `state` come from the snapshot passed at construction,
 * while each `setState` reducer reads the current state. Inviting a platform user goes through
 * `addEvneBexMember`, which runs the repository call asynchronously; a success may send an SMS
 * invite and marks the user invited, and a failure only clears the loading marker and emits an
 * error. Contact-permission prompts are tracked per `evneBexId` as strings in a user-preferences
 * set.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.map
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.shared.preferences.NuxKey
import id.InviteEvneBexViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import users.SelectableUser
import viewmodel.ErrorMessage
import y4.ViewAction
import z4.CheckedItem

/**
 * `evneBexId` and `source` are taken from the constructor's `state`, so a handler built from an
 * older snapshot acts on that snapshot's values.
 */
class InviteEvneBexViewModelEventHandler(private val viewModel: InviteEvneBexViewModel, private val state: InviteEvneBexViewState) {
    /**
     * `when` is used as a statement, so an action that matches no branch is ignored.
     */
    fun handle(event: ViewAction) {
        when (event) {
            is InviteEvneBexViewModel.UpdateQuery -> {
                val query = event.query
                // Clearing the query both stops searching and navigates back; any non-empty text
                // keeps search mode on.
                if (query.isEmpty()) {
                    viewModel.sendEvent(InviteEvneBexViewModel.NavigateBack)
                    viewModel.setState { copy(query = query, isSearching = false) }
                } else {
                    viewModel.setState { copy(query = query, isSearching = true) }
                }
            }

            is InviteEvneBexViewModel.InviteUser -> {
                addEvneBexMember(
                    state.evneBexId,
                    event.user,
                    state.source
                )
            }

            is InviteEvneBexViewModel.SelectTab -> {
                viewModel.setState {
                    // Any tab other than `CONTACTS_TAB` selects the clubhouse tab, and the visible
                    // `users` list is swapped for the matching stored list.
                    if (event.inviteTab == InviteTab.CONTACTS_TAB) {
                        copy(inviteTab = InviteTab.CONTACTS_TAB, users = contactUsers)
                    } else {
                        copy(inviteTab = InviteTab.CLUBHOUSE_USERS_TAB, users = clubhouseUsers)
                    }
                }
            }

            is InviteEvneBexViewModel.RemindUser -> {
                // Contacts who are not platform users are reminded through the SMS sheet; all
                // other users go through the view model's remind call.
                if (event.user.userInList is ContactUserInList) {
                    viewModel.showInviteSMS(event.user, isFromSearch = false)
                } else {
                    viewModel.remindEvneBexMember(state.evneBexId, event.user)
                }
            }

            is InviteEvneBexViewModel.Sync -> {
                viewModel.setState { copy(isSyncingContacts = true) }
            }

            is InviteEvneBexViewModel.OpenContacts -> {
                viewModel.setState { copy(showContactsSheet = true) }
            }

            is InviteEvneBexViewModel.InviteContact -> {
                val user = event.user
                viewModel.setState {
                    // Every row is rebuilt so that its checked flag is true exactly when its item
                    // is in the updated invited set; for example, 5 remaining and 2 invited become
                    // 4 and 3. This happens before the SMS sheet is shown and is not undone if the
                    // SMS is never sent.
                    val updatedInvitedUsers = invitedUsers + user
                    copy(
                        invitesRemaining = invitesRemaining - 1,
                        users = users.map { CheckedItem(it.item, updatedInvitedUsers.contains(it.item)) },
                        loadingUserIds = loadingUserIds - user.userInList.id,
                        invitedUsers = updatedInvitedUsers,
                        invitedCount = invitedCount + 1
                    )
                }
                viewModel.showInviteSMS(user, event.isFromSearch)
            }

            is InviteEvneBexViewModel.Refresh -> {
                viewModel.syncAndReloadContacts()
            }

            is InviteEvneBexViewModel.Dismiss -> {
                val evneBexId = state.evneBexId
                val socialRoomsContactsPermissionCheck = viewModel.userPrefs.getStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK)
                // Dismiss adds this id, as a string, to the stored set, and LoadMore below removes
                // it before checking permission again.
                viewModel.userPrefs.setStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK, socialRoomsContactsPermissionCheck.plus(evneBexId.toString()))
                viewModel.refreshContactPermission()
            }

            is InviteEvneBexViewModel.LoadMore -> {
                val evneBexId = state.evneBexId
                val socialRoomsContactsPermissionCheck = viewModel.userPrefs.getStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK)
                viewModel.userPrefs.setStringSet(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK, socialRoomsContactsPermissionCheck.minus(evneBexId.toString()))
                viewModel.checkContactsPermission(evneBexId)
            }

            is InviteEvneBexViewModel.Back -> {
                val evneBexId = state.evneBexId
                // The back press is recorded before the refusing-to-sync flag is updated for the
                // same id.
                viewModel.userPrefs.markBackPressed(evneBexId)
                viewModel.updateRefusingToSyncContacts(evneBexId)
            }

            is InviteEvneBexViewModel.Close -> {
                viewModel.resetEvneBexLink()
            }

            is InviteEvneBexViewModel.Retry -> {
                viewModel.maybeLoadJaltaLioCount()
            }
        }
    }

    /**
     * The suspend block runs through `execute`, whose lambda receives each async state (`Success`,
     * `Fail` or other) as a reducer over the current state.
     */
    private fun addEvneBexMember(evneBexId: Long, user: SelectableUser, source: SourceLocation) {
        with(viewModel) {
            suspend {
                evneDorRepo.addEvneBexMember(evneBexId, user.userInList.id, false, source)
            }.execute { response ->
                when (response) {
                    is Success -> {
                        // `invitedUsers`, `contactsMap` and `evneBex` are read from the state the
                        // reducer receives, not from the handler's snapshot.
                        val updatedInvitedUsers = invitedUsers + user
                        val result = response.value
                        val contact = contactsMap[result.phoneNumber]
                        // An SMS goes out only when the server sets `sendSms` to true and the
                        // returned phone number matches a known contact; a null `sendSms` counts
                        // as false.
                        if (result.sendSms == true && contact != null) {
                            viewModel.withState { currentState ->
                                viewModel.sendSmsInvite(
                                    contact.phoneNumber,
                                    contact.name,
                                    result.inviteUrl,
                                    evneBex?.evneBex?.name,
                                    currentState.inviterName,
                                    currentState.inviterUsername
                                )
                            }
                        }
                        viewModel.setState {
                            copy(
                                invitesRemaining = invitesRemaining - 1,
                                users = users.map { CheckedItem(it.item, updatedInvitedUsers.contains(it.item)) },
                                loadingUserIds = loadingUserIds - user.userInList.id,
                                invitedUsers = updatedInvitedUsers,
                                invitedCount = invitedCount + 1
                            )
                        }
                        viewModel.sendEvent(InviteEvneBexViewModel.MemberAdded(user))
                    }

                    is Fail -> {
                        // On failure the user is no longer shown as loading, and the invited lists
                        // and counts stay as they were.
                        viewModel.setState { copy(loadingUserIds = loadingUserIds - user.userInList.id) }
                        viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFormatter.format(response.error)))
                    }

                    else -> {
                        // Keep the user marked as in flight until the request settles
                        viewModel.setState { copy(loadingUserIds = loadingUserIds + user.userInList.id) }
                    }
                }
                // Returning the received state unchanged means every change here comes from the
                // separate `setState` calls above.
                this
            }
        }
    }
}
