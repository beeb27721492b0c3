package clubrules

import viewmodel.Action

/** Saves the rules being edited (the edit screen's save button). */
object SaveRules : Action
