/*
 * Turns a fixed list of wrapped contacts into screen models for a given view state, one model per
 * contact in the same order, through the fragment's buildContactModel.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState
import app.feed.items2.UserBaseItem
import wrappers.ItemWrapper

internal class ContactModelsMapper(
    private val contacts: List<ItemWrapper<UserBaseItem>>,
    private val fragment: InviteEvneBexFragment
) : Function1<InviteEvneBexViewState, Any> {
    override fun invoke(state: InviteEvneBexViewState): Any {
        // Sized to the contact count because exactly one model is added per contact; an empty list
        // yields an empty result.
        val mappedContacts = ArrayList<Any>(contacts.size)
        for (contact in contacts) {
            mappedContacts.add(InviteEvneBexFragment.buildContactModel(
                fragment, 
                contact, 
                state
            ))
        }
        return mappedContacts
    }
}
