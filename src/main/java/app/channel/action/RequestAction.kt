/*
 * Four shared event instances exposed as static Java fields. With no fields and no equals
 * override, each compares equal only to itself, and a newly built instance matches none of them.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

class RequestAction : ChannelEvent {
    companion object {
        @JvmField
        val accept = RequestAction()

        @JvmField
        val decline = RequestAction()

        @JvmField
        val leave = RequestAction()

        @JvmField
        val ignore = RequestAction()
    }
}
