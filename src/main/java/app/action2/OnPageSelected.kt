/*
 * Action holding a page index; as a data class it is compared by value.
 */
package app.action2

import viewmodel.Action

data class OnPageSelected(val index: Int) : Action
