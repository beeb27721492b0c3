package app.action2

import viewmodel.Action as Action2

/**
 * The index is the only data; equal indexes give equal events.
 */
data class OnPageSelected(val index: Int) : Action2
