/*
 * Action holding the user item under the field named search.
 */
package app.ui.events

import app.feed.items2.UserItem
import viewmodel.Action

data class ToggleFollowUserItem(val search: UserItem) : Action
