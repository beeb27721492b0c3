/*
 * Action holding the club item; data class equality compares that item.
 */
package app.ui.events

import app.feed.items2.ClubItem
import viewmodel.Action

data class JoinClub(val item: ClubItem) : Action
