/*
 * A second action holding a bio string, equal only to another UpdateBioValue with the same bio.
 */
package app.di2

import viewmodel.Action
data class UpdateBioValue(val bio: String) : Action
