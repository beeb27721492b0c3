/*
 * Builds the start-room screen's option rows as Epoxy models and adds them to the given
 * controller, rebuilding the whole list inside the view model's observe callback from the current
 * state. The rows are the optional scheduled event, the three audience choices, a room link,
 * optional games, schedule-event, and one row per creation target. Each row's click listener holds
 * whichever of the view models, fragment, attach listener, club or target it needs. Row positions
 * come from the list size at the moment each row is appended.
 */
package com.lanvitia.rooms.creation.ui

import android.content.Context
import app.di.FragmentAttachListener
import options.ChannelCreationOptionModel_
import app.rooms.options.ChannelEventOptionModel
import options.ChannelEventOptionModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.app.R
import layout.OptionPosition
import viewmodel.observe

internal class StartRoomModelsBlock(
    private val viewModel: StartRoomViewModel,
    private val createChannelViewModel: CreateChannelContainerViewModel,
    private val fragment: StartRoomFragment,
    private val context: Context,
    private val attachListener: FragmentAttachListener
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // A fresh list is built in each callback and every model in it is added to the controller,
        // so nothing carries over between states.
        viewModel.observe { state ->
            val models: MutableList<EpoxyModel<*>> = arrayListOf()

            // The event model is built here but only added at the end, so it never counts toward
            // models.size when the other rows work out their positions.
            val eventModel: ChannelEventOptionModel? = state.event?.let { event ->
                ChannelEventOptionModel_().apply {
                    id("event${event.id}")
                    title(event.name)
                    clubName(event.club?.name)
                    iconResId(R.drawable.ic_club_default_small_whiteout)
                    iconUrl(event.club?.photoUrl)
                    startTime(event.startTime)
                    clickListener(PackLocation(createChannelViewModel, fragment, viewModel, event))
                }
            }

            // The index runs 0, 1, 2 over this fixed array, giving the three audience rows the
            // first three positions.
            arrayOf(AudienceType.OPEN, AudienceType.SOCIAL, AudienceType.CLOSED).forEachIndexed { index, audience ->
                models += ChannelCreationOptionModel_().apply {
                    // Using the enum ordinal makes each audience row's id depend only on its type.
                    id("option${audience.ordinal}")
                    title(
                        context.getString(
                            when (audience) {
                                AudienceType.OPEN -> R.string.room_access_open_room_explanation_v2
                                AudienceType.SOCIAL -> R.string.room_access_social_room_evolved_explanation
                                AudienceType.CLOSED -> R.string.room_access_closed_room_explanation_v2
                                // These branches keep the when exhaustive; this array never holds
                                // CLUB or STAGE_FRONTER, so these errors are not reached from this
                                // loop.
                                AudienceType.CLUB -> error("Should not be displayed")
                                AudienceType.STAGE_FRONTER -> error("Should not be displayed")
                            }
                        )
                    )
                    iconRes(
                        when (audience) {
                            AudienceType.OPEN -> R.drawable.ic_open_create_big_whiteout
                            AudienceType.SOCIAL -> R.drawable.ic_social_create_big_whiteout
                            AudienceType.CLOSED -> R.drawable.ic_private_create_big_whiteout
                            AudienceType.CLUB -> R.drawable.ic_club_default_big_whiteout
                            AudienceType.STAGE_FRONTER -> error("Uses custom icon")
                        }
                    )
                    position(OptionPosition.forIndex(index))
                    optionClickListener(AudienceOptionClickListener(viewModel, audience))
                }
            }

            models += ChannelCreationOptionModel_().apply {
                id("create_link")
                title(context.getString(R.string.room_link_explanation))
                iconRes(R.drawable.ic_large_room_link_whiteout)
                optionClickListener(CreateLinkClickListener(viewModel))
                // After the three audience rows, models.size is 3, so this row gets forIndex(3);
                // games then gets 4 and create_event 5, or 4 when games is left out.
                position(OptionPosition.forIndex(models.size))
            }

            // Games only appear when the state asks for them, which shifts the position of every
            // row after it.
            if (state.includeGames) {
                models += ChannelCreationOptionModel_().apply {
                    id("games")
                    title(context.getString(R.string.games_title))
                    iconRes(R.drawable.ic_composer_large_room_games_whiteout)
                    optionClickListener(SuccessAsync(viewModel))
                    position(OptionPosition.forIndex(models.size))
                }
            }

            models += ChannelCreationOptionModel_().apply {
                id("create_event")
                title(context.getString(R.string.schedule_event_title))
                iconRes(R.drawable.ic_large_composer_event_whiteout)
                optionClickListener(CreateEventClickListener(attachListener, fragment))
                position(OptionPosition.forIndex(models.size))
            }

            // A target with a club is shown as that club only; otherwise its social club is shown.
            state.creationTargets.forEach { target ->
                val club = target.club
                // A club wins over a social club: return@forEach skips the fallback below. A
                // target with neither adds no row.
                if (club != null) {
                    models += ChannelCreationOptionModel_().apply {
                        id("club${club.id}")
                        title(club.name)
                        iconUrl(club.photoUrl)
                        iconRes(R.drawable.ic_club_default_big_whiteout)
                        position(OptionPosition.forIndex(models.size))
                        optionClickListener(ClubClickListener(viewModel, club, target))
                        count(club.memberCount)
                    }
                    return@forEach
                }
                // Position here is also the running list size, so club and social-club rows share
                // one numbering after create_event.
                target.evneBex?.let { evneBex ->
                    models += ChannelCreationOptionModel_().apply {
                        id("social_club${evneBex.evneBexId}")
                        title(evneBex.name)
                        iconUrl(evneBex.photoUrl)
                        evneBex(evneBex)
                        position(OptionPosition.forIndex(models.size))
                        optionClickListener(EvneBexClickListener(viewModel, evneBex, target))
                    }
                }
            }

            // Put event at the top, if it's here.
            eventModel?.let {
                // Inserting at index 0 puts the event first without changing any position already
                // set; the event model itself never gets a position.
                models.add(0, it)
            }

            // Models reach the controller in list order, which is the order they are shown.
            models.forEach { controller.add(it) }
        }
    }
}
