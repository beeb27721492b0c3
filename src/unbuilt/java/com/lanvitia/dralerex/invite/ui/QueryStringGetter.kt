/*
 * Selector that reads queryString from the invite view state.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal object QueryStringGetter : (InviteEvneBexViewState) -> String {
    override fun invoke(state: InviteEvneBexViewState): String = state.queryString
}
