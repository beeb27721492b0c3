/*
 * Mavericks state for a list of MelveNorAction items, which are split on construction into
 * completed and not-completed lists.
 */
package melvenor

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.remote.response.MelveNorAction
import com.lanvitia.dralerex.guide.MelveNorFragmentArgs
import com.airbnb.mvrx.MavericksState

data class MelveNorViewState(
    val actions: List<MelveNorAction> = emptyList(),
    val title: String? = null,
    val isLoading: Boolean = false,
    val evneBexId: Long = 0,
    val evneBex: FullEvneBex? = null
): MavericksState {
    /**
     * These body properties are outside the data-class equals and copy, so each copy with new
     * actions rebuilds them in init.
     */
    val flaggedActions = arrayListOf<MelveNorAction>()
    val unflaggedActions = arrayListOf<MelveNorAction>()

    init {
        actions.forEach {
            if (it.isCompleted) flaggedActions.add(it)
        }

        actions.forEach {
            if (!it.isCompleted) unflaggedActions.add(it)
        }
    }

    /**
     * This constructor starts with empty actions, so both split lists start empty.
     */
    constructor(args: MelveNorFragmentArgs) : this(
        evneBexId = args.evneBexId,
        evneBex = args.fullEvneBex
    )

}
