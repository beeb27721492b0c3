/*
 * Exposes suggestedContacts, a PagingData, of InviteEvneBexViewState as a property reference
 * through one shared instance; get casts its receiver to that state type.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal class SuggestedContactsProperty : PropertyReference1Impl(InviteEvneBexViewState::class, "suggestedContacts", "getSuggestedContacts()Landroidx/paging/PagingData;") {
    override fun get(receiver: Any): Any = (receiver as InviteEvneBexViewState).suggestedContacts

    companion object {
        val instance = SuggestedContactsProperty()
    }
}
