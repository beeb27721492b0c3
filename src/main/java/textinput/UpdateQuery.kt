package textinput

import viewmodel.Action

/** The search field's text changed to [query]. */
data class UpdateQuery(val query: String) : Action
