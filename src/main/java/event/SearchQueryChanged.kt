package event

import viewmodel.Action

/** The text in a list screen's search box changed; the screen's view model filters by it. */
data class SearchQueryChanged(val query: String) : Action
