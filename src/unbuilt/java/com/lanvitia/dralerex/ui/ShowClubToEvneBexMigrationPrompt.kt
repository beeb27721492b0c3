/*
 * Adds one Epoxy list item with the id `social_club`, showing the club's name and photo with a
 * divider, to whichever controller invokes this function object.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import app.social.epoxy.EvneBexListItem

private class ShowClubToEvneBexMigrationPrompt(
    private val club: ClubWithAdmin
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        controller.add(
            EvneBexListItem()
                .id("social_club")
                .evneBexName(club.name)
                .evneBexImageUrl(club.photoUrl)
                .showDivider(true)
        )
    }
}
