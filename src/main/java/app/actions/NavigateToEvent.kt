/*
 * ChannelEvent that carries the event item to navigate to; two instances are equal when their
 * eventItem values are equal.
 */
package app.actions

import app.feed.items2.EventItem
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToEvent(val eventItem: EventItem) : ChannelEvent
