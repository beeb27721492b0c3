package selection

import viewmodel.Action

/** The ping sheet's search text, as typed. */
data class InitialQuery(val query: String) : Action
