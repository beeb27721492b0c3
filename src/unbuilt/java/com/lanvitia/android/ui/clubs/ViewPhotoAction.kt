/*
 * Fills an action-sheet Action with the view-photo title and a ViewPhotoClickListener bound to the
 * fragment and the photo URL.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

internal class ViewPhotoAction(
    private val clubFragment: ClubFragment,
    private val photoUrl: String
) : Function1<Action, Unit> {
    override fun invoke(viewModelAction: Action) {
        viewModelAction.title = clubFragment.getString(R.string.view_photo)
        viewModelAction.onClick = ViewPhotoClickListener(clubFragment, photoUrl)
    }
}
