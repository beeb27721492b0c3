/*
 * Action that carries the tapped user item; two instances are equal when their userItem values are
 * equal.
 */
package app.actions

import app.feed.items2.UserItem
import viewmodel.Action

data class UserTapped(val userItem: UserItem) : Action
