/*
 * Routes each invite-screen Action to a state change, one-off event or view-model call, reading
 * the club id and source from the viewState passed in. Query edits store queryString, and an empty
 * one also sends DismissDialog. StartSearch and LoadSuggestions switch currentState through
 * reducer classes passed to setState. The three contacts-permission actions each rewrite a NuxKey
 * entry with the club id string and only then call checkContactsPermission, so the check sees the
 * updated entry.
 */
package com.lanvitia.dralerex.invite.ui

import viewmodel.Action
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.Back
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.ClearQuery
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.Dismiss
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.DismissDialog
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.InviteContact
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.InviteUser
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.LoadMore
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.LoadSuggestions
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.Refresh
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.RemindUser
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.SelectTab
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.StartSearch
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel.UpdateQuery
import invite.state.InviteEvneBexViewState

internal suspend fun InviteEvneBexViewModel.handleInviteAction(
    viewState: InviteEvneBexViewState,
    action: Action
) {
    when(action) {
        is UpdateQuery -> {
            val query = action.query
            // Both branches store the query unchanged; a blank but non-empty query such as a
            // single space takes the else branch.
            if(query.isEmpty()) {
                sendEvent(DismissDialog)
                setState {
                    copy(
                        queryString = query
                    )
                }
            } else {
                setState {
                    copy(
                        queryString = query
                    )
                }
            }
        }
        is InviteUser -> {
            addEvneBexMember(
                viewState.evneBex.club.id,
                action.user,
                viewState.source,
            )
        }
        is SelectTab -> handleSelectTab(action.inviteTab)
        is RemindUser -> {
            val user = action.user
            // Contacts without an account get an SMS invite instead of a reminder
            if(user.user is ContactUserInList) {
                showInviteSms(user)
            } else {
                remindEvneBexMember(viewState.evneBex.club.id, user)
            }
        }
        is StartSearch -> setState(SetAddMembersState())
        is LoadSuggestions -> setState(SetResendInvitationsState())
        is InviteContact -> {
            // The contact is recorded through inviteContact before the SMS invite opens for the
            // same user.
            val user = action.user
            inviteContact(user)
            showInviteSms(user)
        }
        is Refresh -> syncAndReloadContacts()
        is LoadMore -> {
            // Reads the entry, applies + with the club id string and writes the result back; for
            // club id 42 the string "42" is what gets added.
            nuxStore[NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK] = nuxStore[NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK] + viewState.evneBex.club.id.toString()
            checkContactsPermission(viewState)
        }
        is Back -> {
            // The same read-modify-write but with minus, taking out the club id string that
            // LoadMore adds.
            nuxStore[NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK] = nuxStore[NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK] - viewState.evneBex.club.id.toString()
            checkContactsPermission(viewState)
        }
        is Dismiss -> {
            // Uses the refused-permission key, which is separate from the check key that LoadMore
            // and Back edit.
            nuxStore[NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK] =
                nuxStore[NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK] + viewState.evneBex.club.id.toString()
            checkContactsPermission(viewState)
        }
        is ClearQuery -> maybeLoadJaltaLioCount()
    }
}
