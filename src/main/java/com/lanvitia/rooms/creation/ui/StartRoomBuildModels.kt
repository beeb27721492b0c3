/*
 * Builds the rows of the start-room options list from one snapshot of the view model's state and
 * adds them to the Epoxy controller passed in. The order is: an optional event header, then the
 * open, social and closed audience options, the link option, an optional games option and the
 * schedule-event option, followed by one row for each creation target. Every row gets a listener
 * that sends taps back to the view model, the container view model, the fragment or the event
 * navigator. Models are first collected in a local list so the header can be put in front after
 * the option positions are set.
 */
package com.lanvitia.rooms.creation.ui

import android.content.Context
import android.view.View
import events.EventNavigator
import app.rooms.options.CreationOptionModel_ as OptionRowModel_
import app.rooms.options.EventOptionModel_ as EventHeaderModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.app.R
import lists.listPosition
import com.airbnb.mvrx.withState

/**
 * An instance is itself a function of an EpoxyController, so it can be invoked like a lambda that
 * fills a controller.
 */
class StartRoomBuildModels(
    private val viewModel: StartRoomViewModel,
    private val createChannelViewModel: CreateChannelContainerViewModel,
    private val fragment: StartRoomFragment,
    private val context: Context,
    private val eventNavigator: EventNavigator
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // Each call reads the current state once and rebuilds every model from scratch, so nothing
        // is kept between calls.
        withState(viewModel) { state ->
            val models = mutableListOf<EpoxyModel<*>>()

            // A header exists only when state.event is non-null, and inside run "this" is that
            // event. Its id includes the event id so the model keeps the same identity across
            // rebuilds, and it is given no position.
            val event = state.event?.run {
                EventHeaderModel_()
                    .id("event${this.id}")
                    .title(this.name)
                    .clubName(this.club?.name)
                    .iconResId(R.drawable.ic_club_default_small_whiteout)
                    .iconUrl(this.club?.photoUrl)
                    .startTime(this.timeStart)
                    .clickListener(StartRoomEventClickListener(createChannelViewModel, fragment, viewModel, this))
            }

            // Only these three audience types are listed, so the CLUB and SOCIAL_CLUB branches
            // below never run. They stay so the when is exhaustive, and they throw if the list
            // ever includes them.
            listOf(AudienceType.OPEN, AudienceType.SOCIAL, AudienceType.CLOSED).forEachIndexed { i, audienceType ->
                models.add(
                    OptionRowModel_()
                        .id("option${audienceType.ordinal}")
                        .title(
                            context.getString(
                                when (audienceType) {
                                    AudienceType.OPEN -> R.string.room_access_open_room_explanation_v2
                                    AudienceType.SOCIAL -> R.string.room_access_social_room_evolved_explanation
                                    AudienceType.CLOSED -> R.string.room_access_closed_room_explanation_v2
                                    AudienceType.CLUB,
                                    AudienceType.SOCIAL_CLUB -> error("Should not be displayed")
                                }
                            )
                        )
                        .iconResId(
                            when (audienceType) {
                                AudienceType.OPEN -> R.drawable.ic_open_create_big_whiteout
                                AudienceType.SOCIAL -> R.drawable.ic_social_create_big_whiteout
                                AudienceType.CLOSED -> R.drawable.ic_private_create_big_whiteout
                                AudienceType.SOCIAL_CLUB -> error("Uses custom icon")
                                AudienceType.CLUB -> R.drawable.ic_club_default_big_whiteout
                            }
                        )
                        .position(listPosition(i))
                        .clickListener(AudienceTypeClickListener(viewModel, audienceType))

                )
            }

            // The link row gets its position from models.size, which is always 3 here after the
            // three audience rows, so positions continue 0, 1, 2, 3.
            models.add(
                OptionRowModel_()
                    .id("create_link")
                    .title(context.getString(R.string.room_link_explanation))
                    .iconResId(R.drawable.ic_large_room_link_whiteout)
                    .clickListener(View.OnClickListener { viewModel.processAction(StartRoomViewModel.CreateLinkClicked) })
                    .position(listPosition(models.size))
            )

            // When includeGames is false this row is skipped and the schedule-event row takes
            // position 4 instead of 5, so the numbering has no gap.
            if (state.includeGames) {
                models.add(
                    OptionRowModel_()
                        .id("games")
                        .title(context.getString(R.string.games_title))
                        .iconResId(R.drawable.ic_composer_large_room_games_whiteout)
                        .clickListener(View.OnClickListener { viewModel.processAction(StartRoomViewModel.SetupDismissRequested) })
                        .position(listPosition(models.size))

                )
            }

            // models.size is 4 or 5 at this point, depending on whether the games row was added.
            models.add(
                OptionRowModel_()
                    .id("create_event")
                    .title(context.getString(R.string.schedule_event_title))
                    .iconResId(R.drawable.ic_large_composer_event_whiteout)
                    .clickListener(StartRoomNavigateClickListener(eventNavigator, fragment))
                    .position(listPosition(models.size))
            )

            // Each target adds at most one row, and each new row's position is the current list
            // size. A target with neither a club nor an evneBex adds nothing, so the positions
            // stay contiguous.
            state.creationTargets.forEach { creationTarget ->
                val club = creationTarget.club
                val evneBex = creationTarget.baseEvneBex

                // When a target has both a club and an evneBex, only the club row is built.
                if (club != null) {
                    models.add(
                        OptionRowModel_()
                            .id("club${club.id}")
                            .title(club.name)
                            .iconUrl(club.photoUrl)
                            .iconResId(R.drawable.ic_club_default_big_whiteout)
                            .position(listPosition(models.size))
                            .clickListener(ClubCreationTargetClickListener(viewModel, club, creationTarget))
                            .count(club.numMembers)
                    )
                } else if (evneBex != null) {
                    // This row sets no iconRes and passes the evneBex itself instead, matching
                    // the SOCIAL_CLUB icon branch that is never used above.
                    models.add(
                        OptionRowModel_()
                            .id("social_club${evneBex.evneBexId}")
                            .title(evneBex.name)
                            .iconUrl(evneBex.photoUrl)
                            .evneBex(evneBex)
                            .position(listPosition(models.size))
                            .clickListener(EvneBexAudienceClickListener(viewModel, evneBex, creationTarget))
                    )
                }
            }

            // The event header goes on top, ahead of the options whose positions were counted without it.
            event?.let { models.add(0, it) }

            // Models are added in list order, so the header at index 0, when present, is added
            // first and the creation-target rows last.
            models.forEach(controller::add)
        }
    }
}
