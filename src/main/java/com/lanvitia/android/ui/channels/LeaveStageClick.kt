/*
 * Click handler that sends LeaveStageAction to the fragment's view model each time it is invoked.
 */
package com.lanvitia.android.ui.channels

import app.action2.LeaveStageAction

private class LeaveStageClick(
   private val fragment: ChannelFragment,
) : Function0<Unit> {
    override fun invoke(): Unit {
        fragment.viewModel.send(LeaveStageAction)
    }
}
