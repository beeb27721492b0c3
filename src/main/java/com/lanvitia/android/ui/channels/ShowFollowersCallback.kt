/*
 * A no-argument callback that forwards ShowFollowersAction to the fragment's view model each time
 * it is invoked.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowFollowersAction

class ShowFollowersCallback(private val channelFragment: ChannelFragment) :
	Function0<Unit> {
	override fun invoke() {
		channelFragment.viewModel.processAction(ShowFollowersAction)
	}
}
