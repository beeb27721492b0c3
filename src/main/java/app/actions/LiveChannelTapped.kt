/*
 * Action that carries the tapped live channel item; two instances are equal when their channelItem
 * values are equal.
 */
package app.actions

import app.feed.items2.ChannelItem
import viewmodel.Action

data class LiveChannelTapped(val channelItem: ChannelItem) : Action
