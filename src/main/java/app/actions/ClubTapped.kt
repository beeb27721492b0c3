/*
 * Action that carries the tapped club item; two instances are equal when their clubItem values are
 * equal.
 */
package app.actions

import app.feed.items2.ClubItem
import viewmodel.Action

data class ClubTapped(val clubItem: ClubItem) : Action
