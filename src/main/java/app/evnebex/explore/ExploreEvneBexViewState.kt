/*
 * Holds the Mavericks screen state for exploring EvneBex entries: source location, loading and
 * explanation-row flags, and paged results. All fields have defaults, and only the source comes
 * from fragment arguments.
 */
package app.evnebex.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragmentArgs
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState

data class ExploreEvneBexViewState(
    val source: SourceLocation? = SourceLocation.SOCIAL_CLUB_ADD_MEMBERS,
    val showLoadingIndicator: Boolean = false,
    val enableExplanationRow: Boolean = false,
    val clubs: PagingData<EvneBexExploreResponse> = PagingData.empty()
) : MavericksState {
    /**
     * Mavericks can build the initial state from the fragment arguments through this constructor,
     * leaving every other field at its default.
     */
    constructor(args: ExploreEvneBexFragmentArgs) : this(
        source = args.source
    )
}
