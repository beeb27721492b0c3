/*
 * Routes each action from the creation screen to the view model. Some actions replace the state
 * through a reducer, some only read the current state with withState, and some also start
 * suspending work. For AddUser, AddContact and DismissSheet, the local state call is made first,
 * and the suspend block is then started with execute, whose reducer handles the request. The
 * handler keeps the state snapshot it was built with. The ClearName and ShowMembers branches read
 * createdEvneBex from that snapshot, not from a fresh state.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action

import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.shared.preferences.NuxKey
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddContact
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddUser
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.BackClicked
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ClearName
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.CloseScreen
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ContinueClicked
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.DismissSheet
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.OnRecurrenceCadenceChanged
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.OnRecurringRoomDayOfWeekChanged
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.OnRecurringRoomTimeOfDayChanged
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.QueryChanged
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ShowMembers
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ShowNuxComplete
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ShowSecretLinkDismiss
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ToggleBiWeekly
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ToggleContacts
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ToggleMonthly
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.UpdateEvneBexName
import prefs.NuxStore
import social.create.MeldaVexViewState

internal class MeldaVexEventHandler(
    private val model: MeldaVexViewModel,
    private val state: MeldaVexViewState,
) {
    /**
     * Any Action not matched by these branches falls through the when and does nothing.
     */
    fun handle(event: Action) {
        when (event) {
            is QueryChanged -> model.setState(reducer = UpdateQueryReducer(event))
                .apply {
                    // The dismiss event is sent only for an empty query, after the query reducer
                    // has been handed to setState.
                    if (event.query.isEmpty()) {
                        model.sendEvent(event = ShowSecretLinkDismiss)
                    }
                }
            is AddUser -> model.setState(reducer = AddUserStateUpdate(event))
                .apply {
                    // with(model) brings the view model's members into scope so execute can be
                    // called on the suspend lambda.
                    with(model) {
                        suspend { addUserToEvneBex(model, event) }
                            .execute(reducer = AddUserResponseReducer(model, event))
                    }
                }
            is AddContact -> model.setState(reducer = AddContactStateUpdate(event.contact))
                .apply {
                    // The cast throws ClassCastException if the contact's user is not a
                    // ContactUserInList.
                    val selectedUser = event.contact.getUser() as ContactUserInList
                    with(model) {
                        // The reducer given to execute passes each request, together with the
                        // selected user, to showInviteSmsFailure.
                        suspend { showInviteSmsAsync(model, selectedUser) }
                            .execute(reducer = { request -> showInviteSmsFailure(model, selectedUser, request) })
                    }
                }
            is UpdateEvneBexName -> model.setState(
                reducer = UpdateEvneBexNameReducer(
                    event
                )
            )
            is OnRecurringRoomDayOfWeekChanged -> model.setState(
                reducer = RecurringDayOfWeekReducer(
                    event
                )
            )
            is OnRecurringRoomTimeOfDayChanged -> model.setState(
                reducer = RecurringTimeOfDayReducer(
                    event
                )
            )
            is OnRecurrenceCadenceChanged -> model.setState(
                reducer = RecurrenceCadenceReducer(
                    event
                )
            )
            is ContinueClicked -> model.withState(action = DoneButtonPressedReducer(model))
            is BackClicked -> model.withState(action = SkipPressedReducer(model))
            is DismissSheet -> model.withState(action = DisableAutoInviteReducer(model))
                .apply {
                    with(model) {
                        // Auto-invite is disabled remotely after the local withState action has
                        // been handed over; the request then goes to disableAutoInviteFailure.
                        suspend { disableAutoInviteAsync(model) }
                            .execute(reducer = { request -> disableAutoInviteFailure(model, request) })
                    }
                }
            is ToggleContacts -> model.withState(action = CloseCreationStateUpdate(model))
                .apply {
                    // ShowNuxComplete is sent right after the withState call with
                    // CloseCreationStateUpdate, which logs the step index.
                    model.sendEvent(event = ShowNuxComplete)
                }
            is CloseScreen -> model.withState(action = BottomSheetDismissalReducer(model))
            is ClearName -> {
                val clubStore: NuxStore = model.userPrefs
                val created: CreatedEvneBex? = state.createdEvneBex
                // Without a created evneBex, the id falls back to 0, so the string "0" is what
                // gets removed.
                val evneBexId: Long = created?.evneBexId ?: 0L
                val key = NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK
                // Writes back the stored set minus this id, then reruns the contacts permission
                // check with the held snapshot.
                clubStore.putStringSet(key, clubStore.getStringSet(key) - evneBexId.toString())
                model.initContactsPermissionCheck(state)
            }
            is ShowMembers -> {
                val clubStore: NuxStore = model.userPrefs
                val created: CreatedEvneBex? = state.createdEvneBex
                val evneBexId: Long = created?.evneBexId ?: 0L
                val key = NuxKey.SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK
                // Set addition ignores duplicates, so repeating this action stores the id only
                // once before the permission check reruns.
                clubStore.putStringSet(key, clubStore.getStringSet(key) + evneBexId.toString())
                model.initContactsPermissionCheck(state)
            }
            is ToggleMonthly -> model.syncAndReloadContacts()
            is ToggleBiWeekly -> model.withState(action = LoadEvneBexLinkAction(model))
        }
    }
}
