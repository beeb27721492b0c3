/*
 * Builds the Epoxy rows for the channel-creation screen from one snapshot of the view model state.
 * It adds an optional event row, then one row per audience type, a link row and one row per club.
 * Clicks on club rows emit OpenClub through sendEvent, and clicks on every other row go to
 * processAction. The positions passed to Positions.of follow one running index across the
 * audience, link and club rows.
 */
package com.lanvitia.rooms.creation.ui

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.lanvitia.app.R
import lib.app.core.channels.audience.AudienceTypes
import lib.app.rooms.Positions
import lib.app.rooms.setup.screen.AudienceTypeAction
import lib.app.rooms.setup.screen.CreateEventRoomAction
import lib.app.rooms.setup.screen.CreateLinkAction
import lib.app.rooms.setup.screen.OpenClub
import lib.app.rooms.setup.screen.views.AudienceItemModel
import lib.app.rooms.setup.screen.views.EventItemModel

/**
 * Returns a lambda whose receiver is the controller, so the caller runs it inside an
 * EpoxyController where add is available, and withState reads the state once per build.
 */
fun buildModels(
    viewModel: CreateChannelV2ViewModel,
    context: Context
): EpoxyController.() -> Unit = {
    withState(viewModel) { state ->
        state.event?.let { event ->
            add(
                EventItemModel().apply {
                    // Each id includes the event id, the audience ordinal or the club id, which
                    // keeps every row's id unique and stable across rebuilds.
                    id("event${event.id}")

                    name(event.name)
                    clubName(event.club?.name)
                    placeholderRes(R.drawable.ic_club_default_small)
                    clubImageUrl(event.club?.photoUrl)
                    eventImageUrl(event.coverUrl)

                    onClick { viewModel.processAction(CreateEventRoomAction(event)) }
                }
            )
        }

        AudienceTypes.all.forEachIndexed { index, audienceType ->
            add(
                AudienceItemModel().apply {
                    id("option${audienceType.ordinal}")
                    title(context.getString(audienceType.newExplanation))
                    iconRes(audienceType.newIconLarge)
                    position(Positions.of(index))

                    onClick { viewModel.processAction(AudienceTypeAction(audienceType)) }
                }
            )
        }

        add(
            AudienceItemModel().apply {
                id("create_link")
                title(context.getString(R.string.room_link_explanation))
                iconRes(R.drawable.ic_large_room_link)
                onClick { viewModel.processAction(CreateLinkAction) }
                // With three audience types, for example, those rows take positions 0 to 2 and
                // this row takes position 3.
                position(Positions.of(AudienceTypes.all.size))
            }
        )

        // Club rows are positioned after the audience options and the link row
        state.clubs.forEachIndexed { index, club ->
            add(
                AudienceItemModel().apply {
                    id("club${club.id}")

                    title(club.name)
                    photoUrl(club.photoUrl)
                    iconRes(R.drawable.ic_club_default_big)
                    // In that same example, the first club gets position 3 + 1 + 0 = 4.
                    position(Positions.of(AudienceTypes.all.size + 1 + index))

                    onClick { viewModel.sendEvent(OpenClub(club)) }

                    badgeRes(club.badgeResId)
                }
            )
        }
    }
}
