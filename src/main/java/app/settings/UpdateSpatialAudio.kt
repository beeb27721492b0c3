/*
 * An Action carrying an explicit Boolean for spatial audio, so it names the value instead of
 * flipping it.
 */
package app.settings

import viewmodel.Action

data class UpdateSpatialAudio(val enableSpatialAudio: Boolean) : Action
