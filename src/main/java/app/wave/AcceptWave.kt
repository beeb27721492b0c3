/*
 * Wraps a received wave as an Action for a view model to handle.
 */
package app.wave

import viewmodel.Action
import com.lanvitia.wave.data.models.local.ReceivedWave

data class AcceptWave(val wave: ReceivedWave) : Action
