package com.lanvitia.search.data

import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersForNewChannelRequest
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.network.ServerDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.paging.PagingData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listdata.Async
import listing.Listing
import search.PingRequest
import search.SearchResult
import users.SelectableUser

/**
 * The ping sheet's people (PingUserViewModel calls [ping], [select] and [state]): the room's suggested
 * people (get_suggested_speakers) whose name or username holds the search, each marked once picked. A new
 * room's user picker (SelectUsersViewModel, with no room: get_suggested_speakers_for_new_channel) calls [refresh],
 * [toggle], [events] and [selectedUsers]. The event form's co-host picker (RenviNixViewModel, with no room) calls
 * [setQuery], [addSelectedUser], [toggleSelectedUser], [userData] and [selectedUsers]. The
 * search version of this class in src/unbuilt (setQuery, mergedPaging) is another version's and stays out.
 * Contacts not on the app ([selectFollowing] false) are not listed: the sheet's rows hold app users only.
 */
class CompositeSelectableUserDataSource(
    private val scope: CoroutineScope,
    private val currentChannelId: String?,
    private val selectFollowing: Boolean,
    private val serverDataSource: ServerDataSource,
) {
    fun interface Factory {
        fun create(scope: CoroutineScope, currentChannelId: String?, selectFollowing: Boolean): CompositeSelectableUserDataSource

        fun create(scope: CoroutineScope, selectFollowing: Boolean) = create(scope, null, selectFollowing)

        fun create(scope: CoroutineScope, considerFollowingInSortComparator: Boolean, enableQueryThrottling: Boolean) = create(scope, null, false)
    }

    private val listing = MutableStateFlow(Listing.EMPTY)
    val state: StateFlow<Listing> get() = listing

    val selectedUsers = MutableStateFlow<Set<SelectableUser>>(emptySet())
    val events = MutableStateFlow(PagingData.empty<SearchResult<SelectableUser>>())
    val userData = MutableStateFlow(PagingData.empty<Async<SelectableUser>>())
    private var found: List<BasicUser> = emptyList()
    private var loadJob: Job? = null

    fun ping(request: PingRequest) {
        loadJob?.cancel()
        loadJob = scope.launch {
            // With no room yet, the server's suggestions for a new room (private as SuggestedSpeakersPagingSource's NewChannel).
            val channelId = request.channelId ?: currentChannelId
            val response = if (channelId == null) {
                serverDataSource.getSuggestedSpeakersForNewChannel(GetSuggestedSpeakersForNewChannelRequest(isPrivate = selectFollowing))
            } else {
                serverDataSource.getSuggestedSpeakers(GetSuggestedSpeakersRequest(channelId))
            }
            val users = runCatching { response.getOrThrow() }.getOrNull()?.users ?: run {
                found = emptyList()
                publish()
                return@launch
            }
            val search = request.search.lowercase()
            found = users.filter { "${it.name.orEmpty()} ${it.username.orEmpty()}".lowercase().contains(search) }
                .map { BasicUser(it.id, it.name, it.username, it.photoUrl) }
            publish()
        }
    }

    fun refresh(request: PingRequest) = ping(request)

    fun setQuery(request: PingRequest) = ping(request)

    fun addSelectedUser(user: SelectableUser) = select(user)

    fun toggleSelectedUser(user: SelectableUser) = toggle(user)

    fun select(user: SelectableUser) {
        selectedUsers.value += SelectableUser(user.user, true)
        publish()
    }

    fun toggle(user: SelectableUser) {
        val picked = selectedUsers.value.filter { it.user.id == user.user.id }
        selectedUsers.value = if (picked.isEmpty()) selectedUsers.value + SelectableUser(user.user, true) else selectedUsers.value - picked.toSet()
        publish()
    }

    private fun publish() {
        val selectedIds = selectedUsers.value.map { it.user.id }
        val users = found.map { SelectableUser(it, it.id in selectedIds) }
        listing.value = Listing(users)
        events.value = PagingData.from(users.map { SearchResult(it, it.isSelected) })
        userData.value = PagingData.from(users.map { Async(it, it.isSelected) })
    }
}
