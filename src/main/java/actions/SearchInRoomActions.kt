package actions

import viewmodel.Action

/** The text typed in the search among the room's people (SearchInRoomFragment). */
data class SearchQueryChanged(val query: String) : Action
