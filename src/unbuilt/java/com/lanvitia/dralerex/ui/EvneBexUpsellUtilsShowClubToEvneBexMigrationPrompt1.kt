/*
 * Adds one preview model to the Epoxy controller passed to invoke; the model is filled from a club
 * admin's name and photo URL and marked as a migration prompt.
 */
package com.lanvitia.dralerex.ui

import clubmodels.EvneBexPreviewModel_
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import kotlin.jvm.internal.Lambda

internal class EvneBexUpsellUtilsShowClubToEvneBexMigrationPrompt1(val admin: ClubWithAdmin) : Lambda<Unit>(1), (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // A new model is made on each call, so invoking this twice adds two models.
        val model = EvneBexPreviewModel_()
        model.m("social_club")
        model.setEvneBexName(admin.name)
        model.setEvneBexImageUrl(admin.photoUrl)
        model.r()
        model.isMigrationPrompt = true
        controller.add(model)
    }
}
