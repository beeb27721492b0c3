/*
 * Action carrying a Long id; two instances with equal ids compare equal.
 */
package app.action2

import viewmodel.Action

data class ShowEvneBex(val evneBexId: Long): Action
