/*
 * Holds the invite screen's whole state as one immutable Mavericks value. The constructor
 * parameters carry the inputs, such as the club, query, tab, paging rows, contacts and permission
 * flags, and the body derives read-only values from them. The secondary constructor seeds the
 * state from the fragment's navigation args. Each derived value is computed once when an instance
 * is built, so after a copy with a new query or evneBex, the filtered contacts, recurring schedule
 * and invite permissions are worked out afresh.
 */
package id

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragmentArgs
import com.lanvitia.dralerex.invite.ui.InviteEvneBexState
import com.lanvitia.dralerex.invite.ui.InviteTab
import contacts.ContactInfo
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import selection.Selectable
import users.SelectableUser
import users.UserListItem
import z4.SelectableItem
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId

/**
 * Only the constructor parameters take part in copy, equals and hashCode; the body values follow
 * from them.
 */
data class InviteEvneBexViewState(
    val queryString: String = "",
    val evneBex: FullEvneBex? = null,
    val evneBexId: Long = 0L,
    val invitesCount: Int = 0,
    val isLoading: Boolean = false,
    val currentTab: InviteTab = InviteTab.CONTACTS_TAB,
    val forceCollapseTabs: Boolean = false,
    val hasSuggestedMembers: Boolean = false,
    val hasSuggestedContacts: Boolean = false,
    val suggestedMembers: PagingData<SelectableItem<SelectableUser>> = PagingData.empty(),
    val suggestedContacts: PagingData<SelectableItem<SelectableUser>> = PagingData.empty(),
    val suggestedUsers: PagingData<SelectableItem<SelectableUser>> = PagingData.empty(),
    val suggestedContactList: List<SelectableItem<SelectableUser>> = emptyList(),
    val loadingUserIds: Set<Int> = emptySet(),
    val contactsMap: Map<String, ContactInfo> = emptyMap(),
    val pendingContacts: List<ContactUserInList> = emptyList(),
    val invitedUsers: List<SelectableUser> = emptyList(),
    val pendingInviteCount: Int = 0,
    val waitlistUsersCount: Int = 0,
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,
    val isLocalContactsLoading: Boolean = false,
    val isContactsPermissionCheckNeeded: Boolean = true,
    val isRefusingToSyncContacts: Boolean = false,
    val hasContactsPermission: Boolean = false,
    val hasContactsUploadGranted: Boolean = false,
    val uncappedInviteLinksEnabled: Boolean = false,
    val currentState: InviteEvneBexState = InviteEvneBexState.ADD_MEMBERS,
    val source: SourceLocation? = SourceLocation.SOCIAL_CLUB_ADD_MEMBERS,
    // The rows the screen lists (suggested people, or the search's results) and the people invited.
    val users: PagingData<Selectable<UserListItem>> = PagingData.empty(),
    val selectedUserIds: Set<Int> = emptySet(),
    val isInviting: Boolean = false,
    val isViewerClubOwner: Boolean = false,
) : MavericksState {
    val isAddMembersState: Boolean = currentState == InviteEvneBexState.ADD_MEMBERS
    val isResendInvitationsState: Boolean = currentState == InviteEvneBexState.RESEND_INVITATIONS

    // invitesCount falls back to 0 when the args carry no evneBex; every other field starts at
    // its default.
    constructor(args: InviteEvneBexFragmentArgs) : this(
        evneBex = args.evneBex,
        evneBexId = args.evneBexId,
        invitesCount = args.evneBex?.numInvite ?: 0,
        source = args.source,
        queryString = "",
        isLoading = false,
        currentTab = InviteTab.CONTACTS_TAB,
        forceCollapseTabs = false,
        hasSuggestedMembers = false,
        hasSuggestedContacts = false,
        suggestedMembers = PagingData.empty(),
        suggestedContacts = PagingData.empty(),
        suggestedUsers = PagingData.empty(),
        suggestedContactList = listOf(),
        loadingUserIds = emptySet(),
        contactsMap = mapOf(),
        pendingContacts = listOf(),
        invitedUsers = listOf(),
        pendingInviteCount = 0,
        waitlistUsersCount = 0,
        inviteLink = null,
        secretLinkInviteCount = 0,
        isLocalContactsLoading = false,
        isContactsPermissionCheckNeeded = true,
        isRefusingToSyncContacts = false,
        hasContactsPermission = false,
        hasContactsUploadGranted = false,
        uncappedInviteLinksEnabled = false,
        currentState = InviteEvneBexState.ADD_MEMBERS
    )

    // Contacts whose name or phone number contains the query, ignoring case
    val filteredContacts: List<SelectableItem<SelectableUser>> = suggestedContactList.filter {
        // A null name counts as empty, so such a contact matches only on its phone number, or when
        // the query is empty, since every string contains the empty string.
        val searchName = it.item.user.name ?: ""
        // Assumes each listed user is a ContactUserInList; any other user type makes this cast
        // throw while the state is being built.
        searchName.contains(queryString, true) ||
            (it.item.user as ContactUserInList).phoneNumber.contains(queryString, true)
    }

    // Null when evneBex, its recurring info or the next occurrence is missing. The instant moves
    // into the device's zone, so the day can shift: 23:30 at UTC becomes 01:30 the next day on a
    // device at UTC+2.
    val recurringDayOfWeek: DayOfWeek? = evneBex?.recurringRoomInfo?.nextOccurrenceTime
        ?.atZoneSameInstant(ZoneId.systemDefault())?.dayOfWeek
    // Uses the same conversion as the day above, so the time and the day describe the same local
    // moment.
    val recurringTime: LocalTime? = evneBex?.recurringRoomInfo?.nextOccurrenceTime
        ?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalTime()

    // False when evneBex is null.
    val isClubClosed: Boolean = evneBex?.isClubAdmin ?: false
    val isClubOpen: Boolean = !isClubClosed
    // True when evneBex's isClubAdmin flag is set or invites remain; with a null evneBex and an
    // invitesCount of 0 it is false.
    val canInvite: Boolean = isClubClosed || invitesCount > 0
    val isContactsMapEmpty: Boolean = contactsMap.isEmpty()
    // False when evneBex is null.
    val isFollowersOnly: Boolean = evneBex?.canViewWaitlist ?: false
    val hasInviteAccess = canInvite
    // Needs invite access and the ADD_MEMBERS state, so in RESEND_INVITATIONS it is false even
    // with invites left.
    val canAddMembers = hasInviteAccess && isAddMembersState
    // True only when both suggestion flags are set and the tabs are not forced to collapse.
    val canSendInvites = hasSuggestedMembers && hasSuggestedContacts && !forceCollapseTabs
    // The search field shows while the screen adds members and the viewer may invite.
    val searchEnabled: Boolean = canAddMembers
}
