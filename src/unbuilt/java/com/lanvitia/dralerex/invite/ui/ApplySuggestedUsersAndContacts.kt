/*
 * Splits suggested users into contacts and club members and writes every list into the view state
 * in one setState call. The StateFlow snapshot feeds the unpaged contact list and the tab
 * decision. The PagingData is filtered lazily into separate contact and member streams, and each
 * item is wrapped with a false flag.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import app.feed.items2.EvneBexUserItem
import kotlinx.coroutines.flow.StateFlow
import wrappers.ItemWrapper

internal suspend fun InviteEvneBexViewModel.applySuggestedUsersAndContacts(
    suggestedUsersAndContactsResource: StateFlow<List<EvneBexUserItem>?>,
    data: PagingData<EvneBexUserItem>,
) {
    setState {
        val noMembersUserItem = suggestedUsersAndContactsResource.value.orEmpty()
            .filter {
                it.user is ContactUserInList
            }
            .map {
                ItemWrapper(it, false)
            }
        val contacts = data
            .filter { it.user is ContactUserInList }
            .map {
                ItemWrapper(it, false)
            }
        val users = data
            .filter { it.user is EvneBexMember }
            .map {
                ItemWrapper(it, false)
            }

        // Tabs show only when the snapshot holds at least one member and at least one contact, so
        // a snapshot of two contacts and no members gives false.
        copy(
            shouldShowTabs = (
                suggestedUsersAndContactsResource.value?.filter { it.user is EvneBexMember }
                    .orEmpty().isNotEmpty() && noMembersUserItem.isNotEmpty()
                ),
            // Without any contacts the members list shows the club members instead
            suggestedMembers = if (noMembersUserItem.isNullOrEmpty()) {
                users
            } else {
                contacts
            },
            suggestedContacts = contacts,
            suggestedUsers = users,
            suggestedContactList = suggestedUsersAndContactsResource.value?.filter { it.user is ContactUserInList }
                ?.map {
                    ItemWrapper(it, false)
                }
                ?: suggestedContactList
        )
    }
}
