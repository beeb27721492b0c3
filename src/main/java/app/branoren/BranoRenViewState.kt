/*
 * Mavericks state for the saved-replays screen that derives its empty and suggestion flags from
 * the two lists and the loading flag.
 */
package app.branoren

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.replay.SavedReplay
import com.lanvitia.android.data.models.local.replay.SimpleReplay

data class BranoRenViewState(
    val suggestedReplays: List<SimpleReplay>? = null,
    val branoRen: List<SavedReplay>? = null,
    val isLoading: Boolean = false,
    val currentUserId: Int? = null
) : MavericksState {
    /**
     * Null lists count as not empty: isLoading false with emptyList() gives true, but with null
     * gives false.
     */
    val isEmpty = !isLoading && (branoRen?.isEmpty() == true)
    val showSuggestions = isEmpty && !suggestedReplays.isNullOrEmpty()

    /** The names the saved-replays screen reads them by. */
    val isRefreshing get() = isLoading
    val showEmptyState get() = isEmpty
    val showSuggestedReplays get() = showSuggestions
}
