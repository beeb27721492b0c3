/*
 * Copies the three results of a contacts permission check into view state.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

class InitContactsPermissionCheckUpdate(
  private val hasContactsPermission: Boolean,
  private val shouldShowContactsRationale: Boolean,
  private val isContactsPermissionChecked: Boolean
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
  override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
    // shouldShowContactsRationale is stored as isRefusingToSyncContacts, so a true rationale flag
    // marks the user as refusing to sync contacts.
    return state.copy(
      hasContactsPermission = hasContactsPermission,
      isRefusingToSyncContacts = shouldShowContactsRationale,
      isContactsPermissionChecked = isContactsPermissionChecked
    )
  }
}
