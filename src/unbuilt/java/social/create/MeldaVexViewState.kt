/*
 * Immutable Mavericks state for a multi-step creation flow, holding the current step, name, search
 * query, suggested and selected users, contact flags and recurring-room schedule fields. The body
 * properties are computed from the constructor fields when an instance is built. Each copy()
 * therefore recomputes the step flags, the proceed check, the contact filter and the no-results
 * condition.
 */
package social.create

import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.user.model.User
import com.lanvitia.dralerex.creation.ui.MeldaVexStep
import contacts.ContactEntry
import com.airbnb.mvrx.MavericksState
import q1.z
import app.feed.items2.UserBaseItem
import wrappers.ItemWrapper
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.Calendar

/**
 * Several defaults read the clock at construction: tomorrow's weekday (DayOfWeek.plus wraps, so
 * Sunday gives Monday), 18:00, the current epoch second and the week of the month.
 */
data class MeldaVexViewState(
    val queryString: String = "",
    val currentEvneBexName: String = "",
    val suggestedMembers: z<ItemWrapper<UserBaseItem>> = z.e_3,
    val suggestedContacts: List<ItemWrapper<UserBaseItem>> = emptyList(),
    val selectedUsers: List<UserBaseItem> = emptyList(),
    val contactsMap: Map<String, ContactEntry> = emptyMap(),
    val currentUser: User? = null,
    val createdEvneBex: CreatedEvneBex? = null,
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,
    val isLoading: Boolean = false,
    val isLocalContactsLoading: Boolean = false,
    val isRefusingToSyncContacts: Boolean = false,
    val hasContactsPermission: Boolean = false,
    val secretLinkWasClicked: Boolean = false,
    val isRecurringRoomsEnabled: Boolean = false,
    val currentStep: MeldaVexStep = MeldaVexStep.NAME,
    val recurringRoomDayOfWeek: DayOfWeek? =
        LocalDateTime
            .now()
            .dayOfWeek
            .plus(1),
    val recurringRoomTimeOfDay: LocalTime? =
        LocalTime.of(18, 0),
    val recurringRoomRepeated: RecurrenceType = RecurrenceType.WEEKLY,
    val isAutoInvitesEnabled: Boolean = true,
    val isBiweeklyRecurringRoomEnabled: Boolean = false,
    val isMonthlyRecurringRoomEnabled: Boolean = false,
    val epochDateSeconds: Long? = OffsetDateTime.now().toEpochSecond(),
    val weekOfMonth: Int? = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH),
) : MavericksState {
    val isNameStep = currentStep == MeldaVexStep.NAME

    val isRecurringRoomStep = currentStep == MeldaVexStep.RECURRING_ROOM

    val isInviteToggleStep = currentStep == MeldaVexStep.INVITE_TOGGLE

    val isUsersStep = currentStep == MeldaVexStep.USERS

    /**
     * Only the name step can block progress, and only on a blank name; because the when is
     * exhaustive, any new step must be given a rule here.
     */
    val canProceed =
        when (currentStep) {
            MeldaVexStep.NAME -> currentEvneBexName.isNotBlank()
            MeldaVexStep.USERS,
            MeldaVexStep.INVITE_TOGGLE,
            MeldaVexStep.RECURRING_ROOM,
            -> true
        }

    // Contacts whose user name or contact name contains the query, ignoring case
    val filteredContacts: List<ItemWrapper<UserBaseItem>> =
        suggestedContacts.filter {
            (it.item.user.name ?: "").contains(queryString, true) ||
                (it.item.user as ContactUserInList).secondaryName.contains(queryString, true)
        }

    /**
     * With an empty query, filteredContacts keeps every suggested contact, because contains("") is
     * true.
     */
    val hasQuery = queryString.isNotEmpty()

    /**
     * Invites are offered only while the contacts permission is missing and syncing has not been
     * refused.
     */
    val isInviteAvailable = !hasContactsPermission && !isRefusingToSyncContacts

    /**
     * Example: permission granted, users step, query "zz" and no matching contact gives true.
     */
    val showNoResults =
        isUsersStep && !isInviteAvailable && hasQuery && filteredContacts.isEmpty()
}
