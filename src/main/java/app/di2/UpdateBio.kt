/*
 * Action type holding a bio string, compared by value as a data class.
 */
package app.di2

import viewmodel.Action
data class UpdateBio(val bio: String) : Action
