/*
 * A singleton Action with no payload, unlike UpdateSpatialAudio, which carries a Boolean.
 */
package app.settings

import viewmodel.Action

object ToggleSpatialAudio : Action
