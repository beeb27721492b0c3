/*
 * Opens the photo editor with the current user's photo URL, null if there is no user.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState

internal class ChannelFragmentEditPhoto(private val fragment: ChannelFragment) : Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        fragment.showEditPhotoFragment(state.control.user?.photoUrl)
    }
}
