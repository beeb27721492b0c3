package items

import viewmodel.Action

/** The search text changed: look people up by it. */
data class MemberAction(val item: String) : Action
