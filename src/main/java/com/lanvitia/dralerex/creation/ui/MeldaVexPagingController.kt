package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import android.view.View
import club.tormerix.ClubTextInputModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.app.R
import com.airbnb.mvrx.withState as readState
import listdata.Async
import users.SelectableUser

class MeldaVexPagingController(
    private val fragment: MeldaVexFragment
) : PagingDataEpoxyController<Async<SelectableUser>>() {

    private fun getItemForClubName(): List<EpoxyModel<*>> {
        return listOf(
            ClubTextInputModel_().apply {
                id("create_club_name")
                textChangedListener { name -> this@MeldaVexPagingController.fragment.onClubNameChanged(name) }
                hint(this@MeldaVexPagingController.fragment.getString(R.string.house_name))
            }
        )
    }

    private fun getItemForHouseQuestion(): List<EpoxyModel<*>> {
        return listOf(
            ClubTextInputModel_().apply {
                id("create_house_question")
                textChangedListener { question -> this@MeldaVexPagingController.fragment.onHouseQuestionChanged(question) }
                hint(this@MeldaVexPagingController.fragment.getString(R.string.social_club_new_member_hint))
            }
        )
    }

    private fun getItemsForRecurringRoomStep(state: MeldaVexViewState): List<EpoxyModel<*>> {
        return listOf(/* waits for RecurringRoomDetails and the recurrence pickers
            RecurringRoomDetails().apply {
                id("recurring_room_details")
                epochDateSeconds(state.epochDateSeconds)
                // This step needs the time of day and the day of week already set in state. If
                // either is null, checkNotNull throws IllegalStateException.
                timeOfDay(checkNotNull(state.recurringRoomTimeOfDay))
                dayOfWeek(checkNotNull(state.recurringRoomDayOfWeek))
                recurrenceType(state.recurringRoomRepeated)
                weekOfMonth(state.weekOfMonth)
                onDayOfWeekClick { fragment.showDayOfWeekPicker() }
                onTimeClick { fragment.showTimePicker(state) }
                onRecurrenceClick { fragment.showRecurrencePicker(state) }
            }
        */)
    }

    private fun getItemsForUsersStep(
        state: MeldaVexViewState,
        existingModels: List<EpoxyModel<*>>
    ): List<EpoxyModel<*>> {
        val items = mutableListOf<EpoxyModel<*>>()
        // Pending-member rows from the paged list are left out of this step (the tree has no such
        // row: every paged row is a suggested member).
        items.addAll(existingModels)
        /* waits for the secret link row, the contacts sync row and the suggested members
        // The invite link row shows only when no search is typed and the created club has at least
        // one invite link left. A null club counts as zero links.
        if (state.queryString.isEmpty() && state.createdEvneBex?.inviteLinksRemaining.orZero() > 0) {
            val title = if (state.uncappedInviteLinksEnabled) {
                fragment.getString(R.string.share_invites_admin_link_uncapped_desc)
            } else {
                // The check above passed, so the club is non-null here.
                fragment.getString(R.string.secret_friends_link_title_updated, requireNotNull(state.createdEvneBex).inviteLinksRemaining.orZero())
            }
            items.add(
                buildSecretLinkRow(
                    title = title,
                    shareClick = View.OnClickListener {
                        fragment.viewModel.processAction(MeldaVexViewModel.InviteLinkClicked)
                    }
                )
            )
        }
        if (state.isNewMemberOnboardingEnabled) {
            items.add(
                EvneBexSyncContactsItemModel()
                    .id("sync_contacts")
                    .onSyncClickListener(View.OnClickListener { fragment.syncContacts() })
                    .onCancelClickListener(View.OnClickListener { fragment.dismiss(true) })
            )
        }
        // Suggested members come after the paged rows, built with the same flag value (true) that
        // contact rows get.
        if (state.showSuggestedMembers && state.suggestedMembers.isNotEmpty()) {
            items.addAll(state.suggestedMembers.map { fragment.buildUserModel(it, true) })
        }
        if (state.isLocalContactsLoading) {
            items.add(LoadingItemModel().apply {
                id("loading")

                height(
                    fragment.resources
                        .getDimensionPixelSize(R.dimen.social_club_contact_item_height)
                )
            })
        }
        */
        return items
    }

    /**
     * Each build replaces the paged models with items for the current step, and only the ShareClub
     * step keeps the paged user rows. On the RecurringRoomNotification step the list is left
     * empty.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        readState(fragment.viewModel) { state ->
            val itemsToAdd: List<EpoxyModel<*>> = when (state.currentStep) {
                MeldaVexStep.NAME -> getItemForClubName()
                MeldaVexStep.RECURRING_ROOM -> getItemsForRecurringRoomStep(state)
                MeldaVexStep.INVITE_TOGGLE -> listOf()
                MeldaVexStep.USERS -> getItemsForUsersStep(state, models)
                MeldaVexStep.QUESTION -> getItemForHouseQuestion()
            }
            super.addModels(itemsToAdd)
        }
    }

    override fun buildItemModel(currentPosition: Int, item: Async<SelectableUser>?): EpoxyModel<*> {
        // Paging placeholders are not supported, because a null item throws here. Rows for phone
        // contacts are built with contactsOnly set to true.
        val contactsOnly = requireNotNull(item).value.user is ContactUserInList
        return readState(fragment.viewModel) { _ ->
            fragment.buildUserModel(item, contactsOnly)
        }
    }
}
