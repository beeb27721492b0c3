/*
 * Three shared event instances exposed as static Java fields; with no fields, they differ from
 * each other only by reference.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

class ModeratorAction : ChannelEvent {
    companion object {
        @JvmField
        val approve = ModeratorAction()

        @JvmField
        val reject = ModeratorAction()

        @JvmField
        val ban = ModeratorAction()
    }
}
