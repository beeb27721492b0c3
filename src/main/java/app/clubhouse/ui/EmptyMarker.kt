package app.clubhouse.ui

import com.airbnb.mvrx.MavericksState

/**
 * Implements MavericksState and adds no members of its own.
 */
class EmptyMarker : MavericksState
