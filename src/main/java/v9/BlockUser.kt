/*
 * Action carrying one user's integer id, compared by value as a data class.
 */
package v9

import viewmodel.Action

data class BlockUser(val userId: Int) : Action
