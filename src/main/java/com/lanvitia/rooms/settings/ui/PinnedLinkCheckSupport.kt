package com.lanvitia.rooms.settings.ui

import app.events3.EventControl
import app.ui.banner.BannerBuilder

/* What the pin screen (PinnedLinkCheckFragment) calls under its own names. */

/** The pin screen's actions: a link to check. */
object PinnedLinkCheckAction {
    @Suppress("FunctionName")
    fun CheckLink(link: String) = com.lanvitia.rooms.settings.ui.CheckLink(link)
}

/** Set when the screen pins the link to a room (rather than only checking it). */
val PinnedLinkCheckArgs.isChannelLinkPinCheckArg: String? get() = channelId

fun EventControl.getEvents() = events

fun BannerBuilder.setMessage(text: CharSequence?) = message(text)
