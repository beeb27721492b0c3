/*
 * Splits one paging stream into a contacts list and a members list, each filtered and then mapped,
 * and picks which one is shown from the follower-only flag and the current tab.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import androidx.paging.filter
import androidx.paging.map
import s1.PagingData
import v5.SuggestedItem

internal fun suggestedUsersSetStateReducer(
    state: InviteEvneBexViewState,
    pagingData: PagingData<SuggestedItem>
): InviteEvneBexViewState {
    // Both lists come from the same pagingData and differ only in the filter and mapper applied.
    val contacts = pagingData.filter(::contactsFilter).map(
        transform = ::contactsMapper
    )
    val users = pagingData.filter(::suggestedUsersFilter).map(
        transform = ::suggestedUsersMapper
    )
    return state.copy(
        // Contacts are shown only on the contacts tab and only when suggested contacts exist
        currentList = when {
            state.isFollowersOnly &&
                state.currentTab == InviteTab.CLUBHOUSE_USERS_TAB -> {
                users
            }
            // Any state that is not follower-only shows users, whatever the tab.
            !state.isFollowersOnly -> {
                users
            }
            // Reached only when follower-only is set and the tab is not the users tab; for
            // example, the contacts tab with hasSuggestedContacts false still shows users.
            state.currentTab == InviteTab.CONTACTS_TAB -> {
                if (state.hasSuggestedContacts) {
                    contacts
                } else {
                    users
                }
            }
            else -> {
                users
            }
        },
        suggestedContactList = contacts,
        suggestedUsers = users
    )
}
