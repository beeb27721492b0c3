package app.action2

import app.events.Action

/**
 * Any Float is accepted, including NaN; this type applies no bounds.
 */
data class ChangeAudioMixingVolume(val percentage: Float):Action
