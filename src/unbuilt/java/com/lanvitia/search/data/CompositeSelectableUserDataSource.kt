/*
 * Builds one paged list of selectable users for a picker by merging device contacts, a feed of
 * users and the current selection. setQuery switches between two sources. A typed search sends its
 * results through searchSource into contactsPaging. An empty query browses followed or channel
 * users, and that feed is collected into queryPaging. A long-running combine in init joins these
 * with selectedUsers and excludedIds, puts the filtered contacts ahead of the users, and wraps
 * each item with its selected flag into mergedPaging. Nothing reaches mergedPaging until setQuery
 * has been called with an empty query and that feed has emitted.
 */
package com.lanvitia.search.data

import androidx.paging.c
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.data.repos.UserRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.feed.items2.ContactItem
import app.feed.items2.UserBaseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import q1.z
import search.SearchQuery
import app.data.search.SearchSourceFactory
import selection.ItemWrapper

/**
 * Every coroutine here runs in the assisted scope, including the one that fills mergedPaging, so
 * cancelling that scope stops all updates.
 */
class CompositeSelectableUserDataSource @AssistedInject constructor(
    searchSourceFactory: SearchSourceFactory,
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val userId: String?,
    @Assisted private val followingOnly: Boolean?,
    @Assisted private val contactsOnly: Boolean?,
    private val userRepo: UserRepo
) {

    @AssistedFactory
    interface Factory {
        /**
         * Passing a non-null followingOnly, even false, makes an empty query browse followed users
         * instead of channel users. Setting followingOnly or contactsOnly to true leaves contacts
         * out of the list entirely.
         */
        fun create(
            coroutineScope: CoroutineScope,
            followingOnly: Boolean? = null,
            userId: String? = null,
            contactsOnly: Boolean? = null
        ): CompositeSelectableUserDataSource
    }

    /**
     * Holds the last query given to setQuery. The combine reads it only when one of its four flows
     * emits, so changing it alone does not re-filter contacts.
     */
    private var query: SearchQuery? = null
    /**
     * Collects the current empty-query feed and is cancelled before a new one is launched.
     */
    private var queryPagingJob: Job? = null
    private val searchSource = SearchQueryController(coroutineScope, searchSourceFactory.clubOrUserSearchSource)
    val selectedUsers = MutableStateFlow<Set<UserBaseItem>>(emptySet())
    /**
     * These ids are matched only against contact ids, which come from hash.hashCode(), and never
     * against user ids.
     */
    val excludedIds = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Holds typed-search results. Null means no search is active, and the combine then falls back
     * to queryPaging.
     */
    private val contactsPaging = MutableStateFlow<z<UserBaseItem>?>(null)
    /**
     * Stays null until the first empty query loads a page. filterNotNull keeps the combine from
     * emitting before then.
     */
    private val queryPaging = MutableStateFlow<z<UserBaseItem>?>(null)

    var mergedPaging = MutableStateFlow<z<ItemWrapper<UserBaseItem>>>(z.e)

    init {
        // Each search result is cast to UserBaseItem, so any other item type makes the cast throw.
        searchSource.results
            .cachedIn(coroutineScope)
            .map { pagingData ->
                pagingData.map { feedItem -> feedItem as UserBaseItem }
            }
            .onEach { res ->
                contactsPaging.value = res
            }.launchIn(coroutineScope)

        coroutineScope.launch {
            // Contacts are read once, hidden ones are dropped, and each gets hash.hashCode() as
            // its id.
            val contactItems = if (followingOnly == true || contactsOnly == true) {
                emptyList()
            } else {
                userRepo.getContacts().filter { !it.isHidden }.map { contactItem ->
                    ContactItem(ContactUserInList(contactItem.hash.hashCode(), contactItem.name, contactItem.hash, contactItem.userId, contactItem.phoneNumber))
                }
            }

            combine(
                selectedUsers,
                excludedIds,
                contactsPaging,
                queryPaging.filterNotNull()
            ) { selected, excluded, contactFilteredPage, pagingItems ->
                val q = query?.query ?: ""

                // Contacts matching the query are shown at the top of the list
                val allPages =
                    contactFilteredPage ?: run {
                        // Also add selected users to the list if necessary
                        pagingItems.let {
                            // add in selected items
                            val items = selected.filter { item ->
                                item !is ContactItem
                            }
                            // The filter keeps every item and only strips matching users out of
                            // set as a side effect. Then set is folded onto the pages with c in
                            // reverse order.
                            if (items.isNotEmpty()) {
                                val set = items.toMutableSet()
                                it.filter { user ->
                                    set.remove(user)
                                    true
                                }.run {
                                    set.reversed().fold(
                                        this
                                    ) { acc, item -> acc.c(item) }
                                }
                            } else it
                        }
                    }

                // Matching is a case-insensitive substring test, so the query "an" keeps "Diana",
                // and a contact with no display name matches only the empty query. With no query
                // the highest priority comes first, otherwise names sort A to Z, and at most 100
                // contacts are kept.
                val contactsFiltered = contactItems
                    .filter { it.contact.displayName?.lowercase().orEmpty().contains(q.lowercase()) }
                    .filter { it.contact.id !in excluded }
                    .let { items ->
                        if (q.isEmpty()) {
                            items.sortedByDescending { it.contact.priority } // sort priority
                        } else {
                            items.sortedBy { it.contact.displayName } // sort alphabetical
                        }
                    }.take(100)

                // Contacts are folded in reverse and each is prepended, so they appear in their
                // sorted order above the users.
                contactsFiltered.reversed().fold(allPages) { acc, contactItem -> acc.c(contactItem) }
                    .map { item ->
                        ItemWrapper(item, selected.containsUserId(item.user.id))
                    }
            }.collect {
                // This runs on every emission of the combine, so mergedPaging always reflects the
                // newest selection, exclusions and pages.
                mergedPaging.value = it
            }
        }
    }

    fun setQuery(query: SearchQuery) {
        // A null or empty query clears the search results and restarts the browse feed. It loads
        // followed users when followingOnly is non-null, otherwise the users of query.channel.
        if (query.query.isNullOrEmpty()) {
            contactsPaging.value = null
            queryPagingJob?.cancel()

            if (followingOnly != null) {
                // Each call cancels the previous collector and its cached pages before starting a
                // new one, so only the latest writes to queryPaging.
                queryPagingJob = coroutineScope.launch {
                    userRepo.getFollowedUsers(followingOnly).cachedIn(this)
                        .onEach { page ->
                            queryPaging.value = page
                        }.launchIn(this)
                }
            } else {
                queryPagingJob = coroutineScope.launch {
                    userRepo.getChannelUsers(query.channel).cachedIn(this)
                        .onEach { page ->
                            queryPaging.value = page
                        }.launchIn(this)
                }
            }
        } else {
            // Search with the entered query
            searchSource.submitQuery(FollowScopedSearchRequest(userId, query.query, 3))
        }
        // The query is stored after the sources are switched, so the combine sees it on its next
        // emission.
        this.query = query
    }

    fun toggleSelectedUser(item: UserBaseItem) {
        // Selection is matched by user id, so a different instance with the same id still counts
        // as selected.
        if (selectedUsers.value.containsUserId(item.user.id)) {
            selectedUsers.value -= item
        } else {
            selectUser(item)
        }
    }

    fun selectUser(item: UserBaseItem) {
        selectedUsers.value += item
    }

    fun Collection<UserBaseItem>.containsUserId(id: Int): Boolean = any { it.user.id == id }
}
