package profilesetup

import com.airbnb.mvrx.MavericksState
import speakers.RecentSpeaker

/** The find-friends upsell's state: the contacts permission, the upload flag and the suggestions with the ids to follow. */
data class FindFriendsUpsellState(
    val hasContactsPermission: Boolean = false,
    val contactUploadEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val suggestions: List<RecentSpeaker> = emptyList(),
    val suggestionIds: Set<Int> = emptySet(),
    val followedIds: Set<Int> = emptySet(),
) : MavericksState {
    /** The contacts may be read and uploaded. */
    val permissionGranted: Boolean get() = hasContactsPermission && contactUploadEnabled
    val suggestionsReady: Boolean get() = suggestions.isNotEmpty()
    val friendItems: List<FriendItem> get() = suggestions.map { FriendItem(it, it.user.id in followedIds) }
    val selectedUsers: Set<Int> get() = followedIds
    val suggestedUsers: Set<Int> get() = suggestionIds
}

/** One suggestion in the grid, with whether it is picked to follow. */
data class FriendItem(val item: RecentSpeaker, val isSelected: Boolean)
