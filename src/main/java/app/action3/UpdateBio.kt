/*
 * Action carrying the bio string to update.
 */
package app.action3

import viewmodel.Action
data class UpdateBio(val bio: String) : Action
