/*
 * Action that carries the tapped replay item; two instances are equal when their replayItem values
 * are equal.
 */
package app.actions

import app.feed.items2.ReplayItem
import viewmodel.Action

data class ReplayChannelTapped(val replayItem: ReplayItem) : Action
