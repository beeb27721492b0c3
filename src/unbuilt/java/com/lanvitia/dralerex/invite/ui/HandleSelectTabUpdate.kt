/*
 * Sets the selected invite tab and swaps the shown suggestion list to match it.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

class HandleSelectTabUpdate(private val tab: InviteTab) :
  (InviteEvneBexViewState) -> InviteEvneBexViewState {
  override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
    return when (tab) {
      InviteTab.CONTACTS_TAB -> {
        state.copy(
          tab = InviteTab.CONTACTS_TAB,
          suggestedMembers = state.suggestedContacts
        )
      }
      else -> {
        // Any tab other than CONTACTS_TAB falls back to CLUBHOUSE_USERS_TAB with the user
        // suggestions.
        state.copy(
          tab = InviteTab.CLUBHOUSE_USERS_TAB,
          suggestedMembers = state.suggestedUsers
        )
      }
    }
  }
}
