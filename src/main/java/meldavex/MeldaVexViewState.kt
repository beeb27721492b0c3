/*
 * Holds the state of a multi-step creation flow as an immutable Mavericks state, with defaults for
 * a new entry and values derived from the current step, the typed text, the search query and the
 * contact permission flags. The derived values are computed when each instance is built, so
 * copying the state with a new step or query recomputes them. The contacts filtered by the query
 * feed the empty-result check at the end.
 */
package meldavex

import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.user.model.User
import com.lanvitia.dralerex.creation.ui.MeldaVexStep
import contacts.ContactInfo
import com.airbnb.mvrx.MavericksState
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.Calendar
import androidx.paging.PagingData as PagedItems
import listdata.Async as ListItem
import users.SelectableUser

/**
 * Several defaults read the device clock each time they are evaluated: the day defaults to
 * tomorrow, wrapping from Sunday to Monday through DayOfWeek.plus, and the epoch seconds and week
 * of month come from the current time.
 */
data class MeldaVexViewState(
    val queryString: String = "",
    val currentEvneBexName: String = "",
    val suggestedMembers: PagedItems<ListItem<SelectableUser>> = PagedItems.empty(),
    val suggestedContacts: List<ListItem<SelectableUser>> = emptyList(),
    val selectedUsers: List<SelectableUser> = emptyList(),
    val contactsMap: Map<String, ContactInfo> = emptyMap(),
    val currentUser: User? = null,
    val createdEvneBex: CreatedEvneBex? = null,
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,
    val isLoading: Boolean = false,
    val isLocalContactsLoading: Boolean = false,
    val isRefusingToSyncContacts: Boolean = false,
    val hasContactsPermission: Boolean = false,
    val secretLinkWasClicked: Boolean = false,
    val currentStep: MeldaVexStep = MeldaVexStep.NAME,
    val recurringRoomDayOfWeek: DayOfWeek? = LocalDateTime.now().dayOfWeek.plus(1),
    val recurringRoomTimeOfDay: LocalTime? = LocalTime.of(18, 0),
    val recurringRoomRepeated: RecurrenceType = RecurrenceType.WEEKLY,
    val isAutoInvitesEnabled: Boolean = true,
    val isBiweeklyRecurringRoomEnabled: Boolean = false,
    val isMonthlyRecurringRoomEnabled: Boolean = false,
    val epochDateSeconds: Long? = OffsetDateTime.now().toEpochSecond(),
    val weekOfMonth: Int? = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH),
    val uncappedInviteLinksEnabled: Boolean = false,
    val isNewMemberOnboardingEnabled: Boolean = false,
    val evneBexQuestionText: String = "",
    val isEvneBexQuestionEnabled: Boolean = false,
    val isRecurringRoomsEnabled: Boolean = false
) : MavericksState {
    // Exactly one of these flags is true, since each compares currentStep with a different step.
    val isNameStep = currentStep == MeldaVexStep.NAME
    val isRecurringRoomStep = currentStep == MeldaVexStep.RECURRING_ROOM
    val isInviteToggleStep = currentStep == MeldaVexStep.INVITE_TOGGLE
    val isUsersStep = currentStep == MeldaVexStep.USERS
    val isQuestionStep = currentStep == MeldaVexStep.QUESTION

    // Only the name and question steps require text input before moving on.
    val hasValidStepInput =
        when (currentStep) {
            // isBlank rejects whitespace-only names, so "  " does not let the user continue.
            MeldaVexStep.NAME -> !currentEvneBexName.isBlank()
            MeldaVexStep.RECURRING_ROOM -> true
            MeldaVexStep.INVITE_TOGGLE -> true
            MeldaVexStep.USERS -> true
            MeldaVexStep.QUESTION -> evneBexQuestionText.isNotBlank()
        }

    // Contacts whose name or phone number contains the query, ignoring case.
    val filteredContacts =
        suggestedContacts.filter { contact ->

            val fullName: String = contact.value.user.name ?: ""

            // An empty query matches every contact, because contains("") is true. A null name
            // becomes "", so only the phone number can match, and the cast expects each suggested
            // user to be a ContactUserInList.
            fullName.contains(queryString, ignoreCase = true) ||
                ((contact.value.user as ContactUserInList).phoneNumber.contains(queryString, ignoreCase = true))
        }

    val hasQuery = queryString.isNotEmpty()
    // Invites are offered only while contacts permission is missing and syncing has not been
    // refused.
    val isInviteAllowed = !hasContactsPermission && !isRefusingToSyncContacts
    // For example, with permission granted on the users step and a query "zz" that matches no
    // contact, this is true.
    val showEmptyUserState =
        isUsersStep &&
            !isInviteAllowed &&
            hasQuery &&
            filteredContacts.isEmpty()
}
