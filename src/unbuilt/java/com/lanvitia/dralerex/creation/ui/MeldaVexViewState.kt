package com.lanvitia.dralerex.creation.ui

import androidx.paging.filter
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.user.model.User
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import n3.j_2
import o5.b_2
import q1.a0_2
import t4.a_2

/**
 * Input fields all have defaults, and the recurring day defaults to the day after the current one,
 * read again on each construction; DayOfWeek.plus wraps SUNDAY to MONDAY.
 */
data class MeldaVexViewState(
    val queryString: String = "",
    val currentEvneBexName: String = "",
    val suggestedMembers: a0_2<a_2<b_2>> = a0_2.e,
    val selectedUsers: List<b_2> = emptyList(),
    val contacts: List<a_2<ContactUserInList>> = emptyList(),
    val contactsMap: Map<String, c5.a_2> = emptyMap(),
    val selectedContacts: List<ContactUserInList> = emptyList(),
    val currentUser: User? = null,
    val createdEvneBex: EvneBex? = null,
    val inviteLink: String? = null,
    val secretLinkInviteCount: Int = 0,
    val isLoading: Boolean = false,
    val isLocalContactsLoading: Boolean = false,
    val secretLinkWasClicked: Boolean = false,
    val isRecurringRoomsEnabled : Boolean = false,
    val currentStep: MeldaVexStep = MeldaVexStep.NAME,
    //Recurring Room
    val recurringRoomDayOfWeek : DayOfWeek = LocalDateTime.now().dayOfWeek.plus(1),
    val recurringRoomTimeOfDay : LocalTime = LocalTime.of(18, 0)
) : j_2 {
    /**
     * The when below has to be exhaustive, so MeldaVexStep has exactly these three values and
     * exactly one of these flags is true.
     */
    val isUsersStep: Boolean = currentStep == MeldaVexStep.USERS
    val isNameStep: Boolean = currentStep == MeldaVexStep.NAME
    val isRecurringRoomStep: Boolean = currentStep == MeldaVexStep.RECURRING_ROOM

    /**
     * Only the NAME step can block, e.g. a name of "   " is blank and gives false.
     */
    val canProceed: Boolean = when(currentStep) {
        MeldaVexStep.USERS -> true
        MeldaVexStep.NAME -> !currentEvneBexName.isBlank()
        MeldaVexStep.RECURRING_ROOM -> true
    }

    /**
     * Body values are computed once at construction, so each copy() with a new query or list
     * filters again; a null name or username is matched as empty, and either field matching keeps
     * the member.
     */
    val filteredSuggestedMembers = suggestedMembers.filter {
        it.a.c().let {
            (it.name ?: "").contains(queryString, ignoreCase = true) ||
                    (it.username ?: "").contains(queryString, ignoreCase = true)
        }
    }

    /**
     * Unlike the members filter, only the contact name is checked, and the result is copied into a
     * new ArrayList each time.
     */
    val filteredContacts: ArrayList<a_2<ContactUserInList>> = ArrayList(
        contacts.filter { contact ->
            (contact.a.name ?: "").contains(queryString, ignoreCase = true)
        }
    )
}
