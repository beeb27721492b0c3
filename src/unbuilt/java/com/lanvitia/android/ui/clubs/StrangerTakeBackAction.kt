/*
 * Sets up a given action sheet entry with the take-back title. Clicking the entry sends a
 * RevokeApplication for this club's id to the fragment's view model.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.RevokeApplication
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class StrangerTakeBackAction(
    private val fragment: ClubFragment,
    private val admin: ClubWithAdmin
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.take_back_application_to_join)
        action.onClick = { fragment.viewModel.process(RevokeApplication(admin.id)) }
    }
}
