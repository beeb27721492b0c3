package invites

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.PhoneContact
import com.lanvitia.android.data.repos.InviteRepo

/** The invites screen: the contacts suggested for an invite, the numbers invited, and whether it loads. */
data class InvitesViewState(
    val suggestions: List<InviteRepo.InviteSuggestion>? = null,
    val invited: Set<String> = emptySet(),
    val loading: Boolean = false,
) : MavericksState {
    /** The suggested contacts invited already: they are not on the app yet (the invites pending). */
    val pendingInvites: ArrayList<PhoneContact>
        get() = ArrayList(suggestions.orEmpty().filter { it.contact.phoneNumber in invited }.map { it.contact })
}
