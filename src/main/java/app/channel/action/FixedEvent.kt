/*
 * Five FixedEvent constants of BannerEvent; without data class equality, each constant stays
 * distinct by identity.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

class FixedEvent : ChannelEvent {
    companion object {
        val FIRST = FixedEvent()
        val SECOND = FixedEvent()
        val THIRD = FixedEvent()
        val FOURTH = FixedEvent()
        val FIFTH = FixedEvent()
    }
}
