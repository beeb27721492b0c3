/*
 * Reducer that records loaded suggestions: it sets the two has-flags from list emptiness, stores
 * the contacts list and picks displayedUsers from lists already in state.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import com.airbnb.mvrx.Async
import v5.Invitee
import users.SelectableUser

internal class SetSuggestedContacts(
    private val members: List<Invitee>,
    private val contacts: List<Async<SelectableUser>>,
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState {
        // Contacts are only shown when on the contacts tab and the previous state already had contacts.
        val suggestedUsers = when {
            // The users tab and the fallback both yield suggestedUsers; the contacts branch reads
            // hasSuggestedContacts before this copy, so a first load on the contacts tab still
            // shows suggestedUsers.
            state.showContactsTab && state.currentTab == InviteTab.CLUBHOUSE_USERS_TAB -> {
                state.suggestedUsers
            }
            state.showContactsTab && state.currentTab == InviteTab.CONTACTS_TAB && state.hasSuggestedContacts -> {
                state.suggestedContacts
            }
            else -> state.suggestedUsers
        }

        // members is checked only for emptiness; its entries are not stored.
        return state.copy(
            hasSuggestedMembers = members.isNotEmpty(),
            hasSuggestedContacts = contacts.isNotEmpty(),
            displayedUsers = suggestedUsers,
            suggestedContactList = contacts,
        )
    }
}
