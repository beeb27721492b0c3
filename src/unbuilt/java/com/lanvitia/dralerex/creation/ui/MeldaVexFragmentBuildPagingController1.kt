/*
 * Drives a multi-step creation screen from one paged Epoxy controller. On each rebuild, addModels
 * reads the view model's state and swaps the incoming paged models for the list that belongs to
 * the current step. Paged items become either a contact row built by the fragment or a
 * founding-member row with avatar and action listeners. The step builders send picker choices and
 * taps back to the view model as dispatched events, so the view model's state holds the chosen
 * schedule and selection.
 */
package com.lanvitia.dralerex.creation.ui

import android.view.View
import app.feed.items2.UserBaseItem
import app.fendalin.EvneBexFoundingMemberModel
import app.fendalin.EvneBexPendingMemberModel2
import app.fendalin.EvneBexSecretLinkRowModel
import app.fendalin.SyncContactsModel
import app.ui.LoadingItemModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.app.R
import com.lanvitia.dralerex.creation.recurrence.showDayOfWeekPickerSheet
import com.lanvitia.dralerex.creation.recurrence.showRecurrenceCadencePicker
import java.time.DayOfWeek
import paging.ItemWrapper
import social.create.MeldaVexViewState
import social.create.UserActionClickListener
import social.create.UserClickListener
import steps.NameStepModel
import steps.RecurringRoomStepModel
import timepicker.showTimeOfDayPicker
import utils.orZero
import viewmodel.withState
import weekpicker.showWeekOfMonthPicker

/**
 * The EpoxyController for the entire screen of creating a social club.
 */
class MeldaVexFragmentBuildPagingController(
    private val fragment: MeldaVexFragment
) :
    PagingDataEpoxyController<ItemWrapper<UserBaseItem>>() {

    /**
     * Replaces the paged models with the models of the current step; the paged models are
     * only shown on the users step.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        // The step is picked by its enum ordinal, so reordering the step constants changes which
        // builder runs. Ordinal 2 shows nothing, and at every ordinal except 3 the paged models
        // passed in are dropped.
        withState(fragment.viewModel) { state ->
            val stepModels = when (state.currentStep.ordinal) {
                0 -> getItemsForNameStep(state)
                1 -> getItemsForRecurringRoomStep(state)
                2 -> emptyList()
                3 -> getItemsForUsersStep(state, models)
                else -> throw NoWhenBranchMatchedException()
            }
            super.addModels(stepModels)
        }
    }

    override fun buildItemModel(currentPosition: Int, item: ItemWrapper<UserBaseItem>?): EpoxyModel<*> {
        // A null item fails here with IllegalArgumentException before any model is built.
        val isContact = requireNotNull(item).value.user is ContactUserInList
        // The state given to the block is ignored; withState only wraps the branch and returns its
        // model.
        return withState(fragment.viewModel) { _ ->
            if (isContact) {
                fragment.buildUserItemModel(item = item)
            } else {
                // Non-contact users get a model keyed by their user id, and added mirrors
                // item.selected.
                EvneBexFoundingMemberModel().apply {
                    id(item.value.user.id)
                    user(item.value.user)
                    added(item.selected)
                    avatarClickListener(UserClickListener(fragment, item))
                    clickListener(UserActionClickListener(item, fragment))
                }
            }
        }
    }

    /**
     * Generates the recurring room details model for the recurring room step.
     */
    private fun getItemsForRecurringRoomStep(viewState: MeldaVexViewState): List<EpoxyModel<*>> {
        return listOf(
            RecurringRoomStepModel().apply {
                id("recurring_room_details")
                epochDateSeconds(viewState.epochDateSeconds)
                // Both checkNotNull calls throw IllegalStateException if this step is built before
                // the state holds a time of day and a day of week.
                timeOfDay(checkNotNull(viewState.recurringRoomTimeOfDay))
                dayOfWeek(checkNotNull(viewState.recurringRoomDayOfWeek))
                recurrenceType(viewState.recurringRoomRepeated)
                weekOfMonth(viewState.weekOfMonth)
                onDayOfWeekClick {
                    // State is read again when the user taps, so the picker follows the current
                    // cadence rather than the one captured when this model was built.
                    withState(fragment.viewModel) { state ->
                        when (state.recurringRoomRepeated) {
                            // Biweekly and monthly cadences also need a week of month, so their
                            // picker reports the day, the week and the epoch date together; every
                            // other cadence dispatches only the day.
                            RecurrenceType.BIWEEKLY, RecurrenceType.MONTHLY -> {
                                fragment.showWeekOfMonthPicker(
                                    epochDateSeconds = state.epochDateSeconds,
                                    weekOfMonth = state.weekOfMonth,
                                    onDayOfWeekChanged = { dayOfWeek: DayOfWeek, weekOfMonth: Int, epochDate: Long ->
                                        fragment.viewModel.dispatch(
                                            MeldaVexViewModel.OnRecurringRoomDayOfWeekChanged(
                                                dayOfWeek,
                                                weekOfMonth,
                                                epochDate
                                            )
                                        )
                                    }
                                )
                            }

                            else -> {
                                fragment.showDayOfWeekPickerSheet { dayOfWeek -> fragment.viewModel.dispatch(
                                    MeldaVexViewModel.OnRecurringRoomDayOfWeekChanged(
                                        dayOfWeek
                                    )
                                ) }
                            }
                        }
                    }
                }
                onTimeOfDayClick {
                    // Unlike the day click, this seeds the picker from the viewState captured at
                    // build time.
                    fragment.showTimeOfDayPicker(
                        viewState.recurringRoomTimeOfDay,
                    ) { timeOfDay -> fragment.viewModel.dispatch(MeldaVexViewModel.OnRecurringRoomTimeOfDayChanged(timeOfDay)) }
                }
                onRecurrenceClick {
                    // Biweekly and monthly choices are offered only when their flags in the
                    // captured state are set.
                    fragment.showRecurrenceCadencePicker(
                        showBiweekly = viewState.isBiweeklyRecurringRoomEnabled,
                        showMonthly = viewState.isMonthlyRecurringRoomEnabled,
                        cadenceClicked = { recurrenceType ->
                            fragment.viewModel.dispatch(
                                MeldaVexViewModel.OnRecurrenceCadenceChanged(
                                    recurrenceType
                                )
                            )
                        }
                    )
                }
            }
        )
    }

    /**
     * Generates the name input model for the name step.
     */
    private fun getItemsForNameStep(viewState: MeldaVexViewState): List<EpoxyModel<*>> {
        return listOf(
            NameStepModel().apply {
                id("create_club_name")
                // Each text change is dispatched as it arrives; viewState is not read, so the
                // model is given no initial name.
                onNameChanged { value ->
                    fragment.viewModel.dispatch(
                        MeldaVexViewModel.UpdateEvneBexName(
                            value
                        )
                    )
                }
            }
        )
    }

    private fun getItemsForUsersStep(
        viewState: MeldaVexViewState,
        existingModels: List<EpoxyModel<*>>
    ): List<EpoxyModel<*>> {

        // List order is display order: the secret link row, the contact sync row, the paged items,
        // the matching local contacts, and the loading spinner last.
        return buildList<EpoxyModel<*>> {
            // orZero turns a missing createdEvneBex or spot count into 0. The row therefore shows
            // only with an empty query and at least one spot; for example, 3 spots and no query
            // gives a row whose title carries 3.
            if (viewState.queryString.isEmpty() &&
                viewState.createdEvneBex?.secretLinkSpotsRemaining.orZero() > 0
            ) {
                add(
                    EvneBexSecretLinkRowModel().apply {
                        id("secret_link_row")
                        onClickListener(View.OnClickListener {
                            fragment.viewModel.dispatch(MeldaVexViewModel.ToggleBiWeekly)
                        })
                        // This is reached only when the condition above held, so createdEvneBex is
                        // expected to be non-null here.
                        title(
                            fragment.getString(
                                R.string.secret_friends_link_title_updated,
                                requireNotNull(viewState.createdEvneBex).secretLinkSpotsRemaining
                                    ?: 0
                            )
                        )
                        subtitle(null)
                    }
                )
            }

            if (viewState.isInviteAvailable) {
                add(
                    SyncContactsModel().apply {
                        id("sync_contacts")
                        onFirstClickListener(MeldaVexClickListener(fragment, 1))
                        onSecondClickListener(MeldaVexSecondaryClickListener(fragment, 1))
                    }
                )
            }

            // paged items, without the pending member models
            addAll(existingModels.filterNot { it is EvneBexPendingMemberModel2 })

            // local contact items
            if (viewState.hasQuery && viewState.filteredContacts.isNotEmpty()) {
                // Matching local contacts are appended after the paged results only while a query
                // is active and has matched at least one contact. They use the same fragment
                // builder as contact items from the pager.
                addAll(
                    viewState.filteredContacts.map { contact ->
                        fragment.buildUserItemModel(contact)
                    }
                )
            }

            // display loading spinner
            if (viewState.isLocalContactsLoading) {
                add(
                    LoadingItemModel().apply {
                        id("loading")
                        // The spinner takes a contact item's height, so the loading row fills the
                        // space of one contact row.
                        height(fragment.resources.getDimensionPixelSize(R.dimen.social_club_contact_item_height))
                    }
                )
            }
        }
    }
}
