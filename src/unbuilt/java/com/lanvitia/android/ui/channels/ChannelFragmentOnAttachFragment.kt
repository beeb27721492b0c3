/*
 * Opens the edit-photo screen for the current user and passes along their photo URL.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.extensions.navigateTo

class ChannelFragmentOnAttachFragment(
    private val fragment: ChannelFragment
) : Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        // Null when currentUser() returns null.
        val photoUrl = state.channel.currentUser()?.photoUrl

        fragment.navigateTo(ChannelNavigationShowEditPhotoFragment(photoUrl))
    }
}
