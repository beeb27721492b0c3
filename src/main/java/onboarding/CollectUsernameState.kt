package onboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.ui.onboarding.CollectUsernameArgs

/**
 * The username step: the name picked so far and the server's suggestions, which are asked for
 * with the entered name as their [seed].
 */
data class CollectUsernameState(
    val seed: String? = null,
    val userId: Int? = null,
    val username: String? = null,
    val suggestions: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isFetchingSuggestions: Boolean = false,
    val result: Async<Unit> = Uninitialized,
) : MavericksState {
    /** No name picked (or "change" was tapped): the screen shows the entry field and the suggestions. */
    val showUsername: Boolean get() = username.isNullOrEmpty()

    val hasSuggestions: Boolean get() = suggestions.isNotEmpty()

    constructor(args: CollectUsernameArgs) : this(seed = "${args.firstName} ${args.lastName}".trim())
}
