package app.speakers

import async.Async
import speakers.RecentSpeaker
import viewstate.MavericksState

/**
 * The default lets this state be built without any arguments.
 */
data class RecentSpeakersViewState(val recentSpeakersData: Async<RecentSpeaker> = Async.Uninitialized) : MavericksState
