/*
 * Action carrying a Float volume percentage; no range check happens here.
 */
package app.action2

import viewmodel.Action

data class ChangeAudioMixingVolume(val percentage: Float):Action
