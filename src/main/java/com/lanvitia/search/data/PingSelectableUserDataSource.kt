package com.lanvitia.search.data

import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.remote.request.GetSuggestedSpeakersRequest
import com.lanvitia.android.data.network.ServerDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import listing.Listing
import search.PingRequest
import users.SelectableUser

/**
 * The ping sheet's people (PingUserViewModel calls [ping], [select] and [state]): the room's suggested
 * people (get_suggested_speakers) whose name or username holds the search, each marked once picked. The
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
    }

    private val listing = MutableStateFlow(Listing.EMPTY)
    val state: StateFlow<Listing> get() = listing

    private val selectedIds = mutableSetOf<Int>()
    private var found: List<BasicUser> = emptyList()
    private var loadJob: Job? = null

    fun ping(request: PingRequest) {
        loadJob?.cancel()
        loadJob = scope.launch {
            val response = serverDataSource.getSuggestedSpeakers(GetSuggestedSpeakersRequest(request.channelId ?: currentChannelId))
            val users = runCatching { response.getOrThrow() }.getOrNull()?.users ?: return@launch
            val search = request.search.lowercase()
            found = users.filter { "${it.name.orEmpty()} ${it.username.orEmpty()}".lowercase().contains(search) }
                .map { BasicUser(it.id, it.name, it.username, it.photoUrl) }
            publish()
        }
    }

    fun select(user: SelectableUser) {
        selectedIds += user.user.id
        publish()
    }

    private fun publish() {
        listing.value = Listing(found.map { SelectableUser(it, it.id in selectedIds) })
    }
}
