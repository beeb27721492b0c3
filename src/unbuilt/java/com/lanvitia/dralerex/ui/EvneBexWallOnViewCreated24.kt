/*
 * Shows a PingUserFragment dialog for the state's active channel, passing the channel as the
 * dialog's fragment arguments.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.ping.ui.PingUserFragment
import fragmentargs.asFragmentArgs

class EvneBexWallOnViewCreated24(private val fragment: EvneBexWallFragment) : (EvneBexWallViewState) -> Unit {
    override fun invoke(state: EvneBexWallViewState) {
        val channel = state.activeChannel
        // With no active channel, nothing is shown.
        if (channel != null) {
            val pingUserFragment = PingUserFragment()
            pingUserFragment.arguments = channel.asFragmentArgs()
            pingUserFragment.show(fragment.childFragmentManager, null)
        }
    }
}
