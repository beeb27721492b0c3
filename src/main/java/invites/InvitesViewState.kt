package invites

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.repos.InviteRepo

/** The invites screen: the contacts suggested for an invite, the numbers invited, and whether it loads. */
data class InvitesViewState(
    val suggestions: List<InviteRepo.InviteSuggestion>? = null,
    val invited: Set<String> = emptySet(),
    val loading: Boolean = false,
) : MavericksState
