/*
 * A state that holds a list of SpeakerItem, which is empty when built without arguments.
 */
package app.jalneno

import s3.MavericksState
import v5.SpeakerItem

data class JalneNoViewState(val speakers: List<SpeakerItem>) : MavericksState {
    constructor(): this(listOf())
}
