/*
 * ChannelEvent that carries the user item to navigate to; two instances are equal when their
 * userItem values are equal.
 */
package app.actions

import app.feed.items2.UserItem
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToUser(val userItem: UserItem) : ChannelEvent
