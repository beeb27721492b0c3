/*
 * ChannelEvent that carries the club item to navigate to; two instances are equal when their
 * clubItem values are equal.
 */
package app.actions

import app.feed.items2.ClubItem
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToClub(val clubItem: ClubItem) : ChannelEvent
