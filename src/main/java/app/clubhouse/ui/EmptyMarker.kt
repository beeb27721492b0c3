package app.clubhouse.ui

import com.airbnb.mvrx.MavericksState as h_2

/**
 * Implements h_2 and adds no members of its own.
 */
class EmptyMarker : h_2
