/*
 * Splits loaded suggestions into club members and device contacts, stores both through
 * SetSuggestedContacts, then selects the contacts tab when that tab is shown.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.airbnb.mvrx.Async
import v5.Invitee

internal class SuggestedContactsLoader(
    private val model: InviteEvneBexViewModel,
) {
    suspend fun onSuggestions(
        suggestions: List<Invitee>?,
    ) {
        // A null list gives two empty lists; invitees whose user is neither type are dropped, and
        // each contact starts with a false flag.
        val members = suggestions?.filter { it.user is EvneBexMember } ?: emptyList()
        val contacts = suggestions?.filter { it.user is ContactUserInList }?.map { Async(it, false) } ?: emptyList()
        model.setState(
            SetSuggestedContacts(members, contacts),
        )

        // Reads state after setState so the showContactsTab check uses the view model's state, not
        // a stale copy.
        val state = model.awaitState()

        if (state.showContactsTab) {
            model.selectTab(
                InviteEvneBexViewModel.SelectTab(
                    InviteTab.CONTACTS_TAB,
                ),
            )
        }
    }
}
