/*
 * Holds the immutable Mavericks state for inviting people to a FullEvneBex: the search query,
 * loaded suggestion resources, contact data, permission flags and the current InviteEvneBexState.
 * Properties declared in the class body are computed in their initializers at construction, so
 * every copy() recomputes them from the new constructor values. Those derived values feed the
 * invite rules: admin status or remaining invites decide whether inviting is allowed, and the
 * recurring schedule is shown in the device's zone.
 */
package invite.state

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragmentArgs
import com.lanvitia.dralerex.invite.ui.InviteEvneBexState
import com.lanvitia.dralerex.invite.ui.InviteTab
import contacts.ContactEntry
import app.feed.items2.UserBaseItem
import resource.Resource
import wrapper.ItemWrapper
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId

data class InviteEvneBexViewState(

    val queryString: String = "",
    val evneBex: FullEvneBex,
    val invitesCount: Int = 0,

    val isLoading: Boolean = false,
    val shouldShowTabs: Boolean = false,
    val tab: InviteTab = InviteTab.CONTACTS_TAB,

    val suggestedMembers: Resource<ItemWrapper<UserBaseItem>> = Resource.EMPTY,
    val suggestedContacts: Resource<ItemWrapper<UserBaseItem>> = Resource.EMPTY,
    val suggestedUsers: Resource<ItemWrapper<UserBaseItem>> = Resource.EMPTY,
    val suggestedContactList: List<ItemWrapper<UserBaseItem>> = emptyList(),
    val loadingUserIds: Set<Int> = emptySet(),
    val contactsMap: Map<String, ContactEntry> = emptyMap(),
    val pendingContacts: List<ContactUserInList> = emptyList(),
    val invitedUsers: List<UserBaseItem> = emptyList(),
    val pendingInviteCount: Int = 0,
    val waitlistUsersCount: Int = 0,
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,

    val isLocalContactsLoading: Boolean = false,
    val isContactsPermissionCheckNeeded: Boolean = true,
    val isRefusingToSyncContacts: Boolean = false,
    val hasContactsPermission: Boolean = false,
    val hasContactsUploadGranted: Boolean = false,
    val currentState: InviteEvneBexState = InviteEvneBexState.ADD_MEMBERS,
    val source: SourceLocation? = SourceLocation.SOCIAL_CLUB_ADD_MEMBERS
) : MavericksState {

    /**
     * Builds the initial state from navigation args, seeding invitesCount from evneBex.numInvite;
     * every other property keeps its default.
     */
    constructor(args: InviteEvneBexFragmentArgs) : this(
        evneBex = args.evneBex,
        invitesCount = args.evneBex.numInvite,
        source = args.source
    )

    /**
     * Both this flag and the next are false for any InviteEvneBexState other than the one each
     * compares against.
     */
    val isAddMembersState: Boolean = currentState == InviteEvneBexState.ADD_MEMBERS

    val isResendingInvitations: Boolean = currentState == InviteEvneBexState.RESEND_INVITATIONS

    // Contacts whose name or phone number contains the query, ignoring case
    val filteredContactList: List<ItemWrapper<UserBaseItem>> =
        suggestedContactList.filter { (it.item.getUser().name ?: "").contains(queryString, ignoreCase = true) || (it.item.getUser() as ContactUserInList).phoneNumber.contains(queryString, ignoreCase = true) }

    /**
     * Moves the next occurrence to the device's default zone before taking the weekday, so 23:30
     * UTC on Monday reads as Tuesday in UTC+1; null when there is no recurring info or no next
     * time.
     */
    val recurringDay: DayOfWeek? =
        evneBex.recurringRoomInfo?.nextOccurrenceTime?.atZoneSameInstant(
            ZoneId.systemDefault()
        )?.dayOfWeek

    /**
     * Uses the same zone conversion for the time of day, with the same null cases.
     */
    val recurringTime: LocalTime? =
        evneBex.recurringRoomInfo?.nextOccurrenceTime?.atZoneSameInstant(
            ZoneId.systemDefault()
        )?.toLocalTime()

    val clubFlagEnabled: Boolean = evneBex.isClubAdmin

    val isClubFlagDisabled: Boolean = !clubFlagEnabled

    /**
     * Admins can always invite; anyone else needs invitesCount above zero, so zero or a negative
     * count blocks inviting.
     */
    val canInvite: Boolean = clubFlagEnabled || invitesCount > 0

    val isContactsMapEmpty: Boolean = contactsMap.isEmpty()

    val isClubFlagSecondary: Boolean = evneBex.canViewWaitlist

    val isInviteAllowed: Boolean = canInvite

    /**
     * True only when inviting is allowed and the state is ADD_MEMBERS.
     */
    val isAddMembersReady: Boolean = isInviteAllowed && isAddMembersState
}
