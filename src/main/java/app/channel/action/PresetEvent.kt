/*
 * Six PresetEvent constants as BannerEvent values; reference equality keeps every constant
 * distinct from the rest.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

class PresetEvent : ChannelEvent {
    companion object {
        val FIRST = PresetEvent()
        val SECOND = PresetEvent()
        val THIRD = PresetEvent()
        val FOURTH = PresetEvent()
        val FIFTH = PresetEvent()
        val SIXTH = PresetEvent()
    }
}
