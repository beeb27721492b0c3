/*
 * Dispatches each shared-flow event from club creation to the matching reducer, action or view
 * model call. Add-user and add-contact events first update the selection, then run the network
 * action whose result reducer reconciles the state. The state passed in is a snapshot taken when
 * the collector was built, and the contacts-permission branches read the created club from it
 * before advancing past the contacts step.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddContact
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddDate
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddInterest
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddUser
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.BottomSheetDismissed
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.CloseCreation
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ContactsPermissionChecked
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ContactsPromptDismissed
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.DisableAutoInviteConfirmed
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.DoneButtonPressed
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.EmptyInput
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ExitCreation
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.InitView
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.LoadEvneBexLink
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.RemoveInterest
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.RequestContactsPermission
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.SkipPressed
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.TextInputChanged
import events.SharedFlowEvent
import meldavex.MeldaVexViewState

class ClubEventCollector(
    private val viewModel: MeldaVexViewModel,
    private val state: MeldaVexViewState
) {

    suspend operator fun invoke(event: SharedFlowEvent) {
        when (event) {
            is InitView -> {
                viewModel.n { copy(predefinedClubPurpose = event.predefinedClubPurpose) }

                // An empty predefined purpose also posts EmptyInput after the state copy.
                if (event.predefinedClubPurpose.isEmpty()) {
                    viewModel.postEvent(EmptyInput)
                }
            }
            is AddUser -> {
                // The selection is updated before the invite is sent; on failure
                // AddUserExecuteReducer removes the user again.
                viewModel.n(AddUserReducer(event))
                with(viewModel) {
                    // with(viewModel) brings execute into scope as a view model extension, which
                    // runs the suspend action and feeds its Async result to the reducer.
                    AddUserSendInviteAction(viewModel, event).execute(reducer = AddUserExecuteReducer(viewModel, event))
                }
            }
            is AddContact -> {
                viewModel.n(AddContactReducer(event.contact))
                // The cast throws ClassCastException if the contact's value is not a
                // ContactUserInList.
                val contact = event.contact.value() as ContactUserInList
                with(viewModel) {
                    SendSMSInviteAction(viewModel, contact, event.sendInvite).execute(reducer = SendSMSInviteReducer(viewModel, contact))
                }
            }
            is TextInputChanged -> viewModel.o(UpdateTextInputAction(viewModel, event.newValue))
            is AddDate -> viewModel.o(
                DayOfWeekChangedAction(event.selectedTime, event.selectedTimestamp, viewModel, event.selectedDay)
            )
            is AddInterest -> viewModel.n { copy(selectedInterest = event.interest) }
            is RemoveInterest -> viewModel.n { copy(selectedInterest = null) }
            is DoneButtonPressed -> viewModel.o(DoneButtonPressedAction(viewModel))
            is SkipPressed -> viewModel.o(SkipPressedAction(viewModel))
            is DisableAutoInviteConfirmed -> viewModel.o(DisableAutoInvitePressedAction(viewModel))
            is CloseCreation -> {
                // The analytics step is logged before ExitCreation is posted.
                viewModel.o(CloseCreationReducer(viewModel))
                viewModel.postEvent(ExitCreation)
            }
            is BottomSheetDismissed -> viewModel.o(BottomSheetDismissalAction(viewModel))
            is ContactsPermissionChecked -> {
                // Remember that the contacts permission check was done for this club
                val preferences = viewModel.nuxPreferences
                // Without a created club the id falls back to 0, so the stored entry becomes "0".
                val clubId = state.createdClub?.evneBexId ?: 0L
                val key = NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK
                // Adds this club's id as a string to the stored set of clubs whose permission
                // check ran.
                preferences.putStringSet(key, preferences.getStringSet(key) + clubId.toString())
                // Both contacts branches record their preference before advancing from the
                // contacts step.
                viewModel.advanceFromContactsStep(state)
            }
            is ContactsPromptDismissed -> {
                // The same 0 fallback as above applies when no club exists.
                viewModel.nuxPreferences.setContactsPromptDismissed(state.createdClub?.evneBexId ?: 0L)
                viewModel.advanceFromContactsStep(state)
            }
            is RequestContactsPermission -> viewModel.requestContactsPermission()
            is LoadEvneBexLink -> viewModel.o(LoadEvneBexLinkAction(viewModel))
        }
    }
}
