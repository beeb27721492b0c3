package cd

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragmentArgs

/** The description viewer's state: the club, as the repository holds it, once it has it. */
data class DescriptionViewerState(val evneBexId: Long, val club: FullEvneBex? = null) : MavericksState {
    constructor(args: DescriptionViewerEvneBexFragmentArgs) : this(args.evneBexId)

    val fullEvneBex: FullEvneBex? get() = club
    val isLoading: Boolean get() = club == null
    /** The photo's placeholder colours follow the club's id, as on its wall. */
    val colorScheme: Long get() = evneBexId
}
