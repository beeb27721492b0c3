/*
 * Reducer returning a copy of the view state with the query set and tabs hidden. All other fields
 * are unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

class SetQueryHideTabs(
    val query: String
) : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {

    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState = state.copy(
        queryString = query,
        shouldShowTabs = false,
    )
}
