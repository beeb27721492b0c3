package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState
import app.replay.ReplaySnapshot
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.core.replay.TimeMachine.Change
import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.ReplayChunk
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import viewmodel.ShowErrorEvent
import kotlin.jvm.internal.Ref
import ranges.ChunkRange
import users.mergeUsers

/**
 * Reducer for a chunk load result: schedules the chunk's events on the time machine and records
 * the response under its range key, returning the state unchanged.
 */
internal class ReplayControlModelLoadChunkReducer(
    private val model: ReplayControlModel,
    private val key: ChunkRange,
) : (ReplayChannelState, Async<ReplayChunk>) -> ReplayChannelState {
    /**
     * Every response, including loading ones, is stored under key in chunkResponses after the
     * branch, so later chunks replace nothing but their own entry.
     */
    override fun invoke(state: ReplayChannelState, response: Async<ReplayChunk>): ReplayChannelState {
        when (response) {
            is Fail -> {
                model.sendEvent(
                    ShowErrorEvent(
                        model.errorMessageFactory.create(
                            response.error
                        )
                    )
                )
                // A failed chunk ends the replay entirely instead of retrying, after the error has
                // been shown.
                model.leaveChannel(LeaveReason.REPLAY_ERROR, null)
            }
            is Success -> {
                val data = response()
                val sections = data.sections
                // With no sections the chunk still pushes an empty snapshot, so its events apply
                // on top of an empty room.
                val snapshot = if (sections == null) {
                    ReplaySnapshot()
                } else {
                    var speakers: List<UserInChannel> = emptyList()
                    var liveFollowed: List<UserInChannel> = emptyList()
                    var liveLurkers: List<UserInChannel> = emptyList()
                    var unknownLurkerCount: Int? = null
                    for (replaySection in sections) {
                        // Section kinds are matched by ordinal: 0 speakers, 1 followed listeners,
                        // 2 other listeners; any other kind is ignored, and a repeated kind keeps
                        // only the last one seen.
                        when (replaySection.kind.ordinal) {
                            0 -> speakers = replaySection.users ?: emptyList()
                            1 -> liveFollowed = replaySection.users ?: emptyList()
                            2 -> {
                                liveLurkers = replaySection.users ?: emptyList()
                                // Only the third section carries the total count; without it the
                                // count stays null.
                                unknownLurkerCount = replaySection.totalCount
                            }
                        }
                    }
                    ReplaySnapshot(
                        speakers = mergeUsers(speakers, data.initialState.users),
                        liveFollowed = mergeUsers(liveFollowed, data.initialState.users),
                        liveLurkers = mergeUsers(liveLurkers, data.initialState.users),
                        unknownLurkerCount = unknownLurkerCount,
                        muted = data.initialState.muted.toSet(),
                        speakersInCall = data.initialState.speakersInCall.toSet(),
                        moderators = data.initialState.moderators.toSet(),
                        pinnedLink = data.initialState.pinnedLink
                    )
                }
                // The snapshot is pushed before any event is scheduled, and a missing time places
                // it at offset 0.
                model.timeMachine.push(
                    listOf(
                        Change.Snapshot(
                            snapshot,
                            data.time?.toLong() ?: 0
                        )
                    )
                )
                // Each event gets a forward mutation and its inverse so the time machine can seek
                // both ways; events with no events list leave just the snapshot.
                data.events?.forEach {
                    when (val event = it.event) {
                        is ReplayEvent.AddUser -> {
                            model.timeMachine.schedule(
                                mutation = {
                                    it.addUserToSection(event.user, event.sectionKey)
                                },
                                reverseMutation = {
                                    it.removeUser(event.user, event.sectionKey)
                                },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.RemoveUser -> {
                            // The removed user is captured when the mutation runs, because the
                            // reverse needs the full user record that the event itself does not
                            // carry.
                            val userRef = Ref.ObjectRef<UserInChannel>()
                            model.timeMachine.schedule(
                                mutation = {
                                    userRef.element = it.findUserById(event.id)
                                    it.removeUser(userRef.element.user)
                                },
                                reverseMutation = {
                                    it.addUserToSection(userRef.element, event.speakerSection)
                                },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.Mute -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(muted = it.muted + event.id) },
                                reverseMutation = { it.copy(muted = it.muted - event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.Unmute -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(muted = it.muted - event.id) },
                                reverseMutation = { it.copy(muted = it.muted + event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.Speak -> {
                            // A speak event yields two changes: start speaking at offset and stop
                            // at offset plus duration, e.g. offset 1000 with duration 250 stops at
                            // 1250.
                            val mutations = listOf(
                                Change.Mutation(
                                    mutation = { it.copy(speaking = it.speaking + event.id) },
                                    reverseMutation = { it.copy(speaking = it.speaking - event.id) },
                                    at = it.offsetMs.toLong()
                                ),
                                Change.Mutation(
                                    mutation = { it.copy(speaking = it.speaking - event.id) },
                                    reverseMutation = { it.copy(speaking = it.speaking + event.id) },
                                    at = it.offsetMs.toLong() + event.duration
                                )
                            )
                            model.timeMachine.push(mutations)
                        }
                        is ReplayEvent.BecomeModerator -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(moderators = it.moderators + event.id) },
                                reverseMutation = { it.copy(moderators = it.moderators - event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.BecomePrimarySpeaker -> {
                            // The previous primary speaker is only known when the mutation runs,
                            // so it is saved here for the reverse to restore.
                            val speakerRef = Ref.ObjectRef<Int?>()
                            model.timeMachine.schedule(
                                mutation = {
                                    speakerRef.element = it.primarySpeakerId
                                    it.copy(primarySpeakerId = event.id)
                                },
                                reverseMutation = { it.copy(primarySpeakerId = speakerRef.element) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.LoseMod -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(moderators = it.moderators - event.id) },
                                reverseMutation = { it.copy(moderators = it.moderators + event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.AddLink -> {
                            // Saves the link being replaced so seeking back restores it rather
                            // than clearing it.
                            val linkRef = Ref.ObjectRef<PinnedLink>()
                            model.timeMachine.schedule(
                                mutation = {
                                    linkRef.element = it.pinnedLink
                                    it.copy(pinnedLink = event.link)
                                },
                                reverseMutation = { it.copy(pinnedLink = linkRef.element) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.RemoveLink -> {
                            // Same capture as for adding a link, so undoing a removal brings back
                            // the link that was pinned.
                            val linkRef = Ref.ObjectRef<PinnedLink>()
                            model.timeMachine.schedule(
                                mutation = {
                                    linkRef.element = it.pinnedLink
                                    it.copy(pinnedLink = null)
                                },
                                reverseMutation = { it.copy(pinnedLink = linkRef.element) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.UpdateUser -> {
                            // The user record as it was before the update is captured at mutation
                            // time; the reverse passes that record's user as both arguments.
                            val userRef = Ref.ObjectRef<UserInChannel>()
                            model.timeMachine.schedule(
                                mutation = {
                                    userRef.element = it.findUserById(event.user.user_id)
                                    it.updateUser(userRef.element.user, event.user)
                                },
                                reverseMutation = {
                                    it.updateUser(userRef.element.user, userRef.element.user)
                                },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.SpeakerInCall -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(speakersInCall = it.speakersInCall + event.id) },
                                reverseMutation = { it.copy(speakersInCall = it.speakersInCall - event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        is ReplayEvent.SpeakerNotInCall -> {
                            model.timeMachine.schedule(
                                mutation = { it.copy(speakersInCall = it.speakersInCall - event.id) },
                                reverseMutation = { it.copy(speakersInCall = it.speakersInCall + event.id) },
                                at = it.offsetMs.toLong()
                            )
                        }
                        // Unknown events are dropped so unrecognised event types don't break
                        // loading the rest of the chunk.
                        ReplayEvent.Unknown -> {
                            // die silently
                        }
                    }
                }
            }
            else -> Unit
        }
        // Read-modify-write of the map; entries for other ranges are kept.
        model.chunkResponses.value = model.chunkResponses.value + (key to response)
        return state
    }
}
