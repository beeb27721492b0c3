/*
 * Turns the outcome of a replay chunk load into effects on the model and never changes the state
 * it is given. On failure it shows an error and leaves the channel. On success it builds a
 * starting snapshot from the chunk's sections and initial state, then queues that snapshot and one
 * or more reversible mutations per event on the model's time machine. Each mutation pairs an apply
 * step with a reverse step so playback can move forward or back; where reverse needs a value that
 * apply overwrote, a Ref captured by both closures carries it between them. Every response,
 * loading states included, is then stored in chunkResponses under the chunk key.
 */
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
import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary as ChunkRange

/**
 * Used as a reducer of type (state, Async) to state; key identifies which chunk this response
 * belongs to.
 */
internal class ReplayControlModelLoadChunkReducer(
    private val model: ReplayControlModel,
    private val key: ChunkRange,
) : (ReplayChannelState, Async<ReplayChunk>) -> ReplayChannelState {
    override fun invoke(state: ReplayChannelState, response: Async<ReplayChunk>): ReplayChannelState {
        // Responses that are neither Fail nor Success fall to else and are only recorded at the
        // end.
        when (response) {
            is Fail -> {
                model.sendEvent(
                    ShowErrorEvent(
                        model.errorMessageFactory.create(
                            response.error
                        )
                    )
                )
                // The error event is sent first, then the replay is left with REPLAY_ERROR;
                // nothing is added to the time machine for this chunk.
                model.leaveChannel(LeaveReason.REPLAY_ERROR, null)
            }
            is Success -> {
                val data = response()
                val sections = data.sections
                // When sections is null, the chunk's initialState is not read at all and a default
                // ReplaySnapshot is used.
                val snapshot = if (sections == null) {
                    ReplaySnapshot()
                } else {
                    var speakers: List<UserInChannel> = emptyList()
                    var liveFollowed: List<UserInChannel> = emptyList()
                    var liveLurkers: List<UserInChannel> = emptyList()
                    var unknownLurkerCount: Int? = null
                    for (replaySection in sections) {
                        // Sections are matched by the ordinal of their key: 0 goes to speakers, 1
                        // to followed listeners, 2 to lurkers, and any other ordinal is ignored. A
                        // missing section leaves an empty list, and a repeated one overwrites the
                        // earlier one.
                        when (replaySection.key.ordinal) {
                            0 -> speakers = replaySection.users ?: emptyList()
                            1 -> liveFollowed = replaySection.users ?: emptyList()
                            2 -> {
                                liveLurkers = replaySection.users ?: emptyList()
                                // Only the lurker section supplies a total count; it stays null
                                // when that section is absent.
                                unknownLurkerCount = replaySection.totalSize
                            }
                        }
                    }
                    ReplaySnapshot(
                        speakers = speakers,
                        liveFollowedBySpeakers = liveFollowed,
                        liveLurkers = liveLurkers,
                        liveLurkersTotalCount = unknownLurkerCount,
                        muted = data.initialState.muted.toSet(),
                        speakersInCall = data.initialState.speakersInCall.toSet(),
                        moderators = data.initialState.moderators.toSet(),
                        pinnedLink = data.initialState.pinnedLink
                    )
                }
                // The snapshot is placed at startMilliseconds, or 0 when absent, and is added
                // before any event mutation. With no time machine, nothing from this chunk is
                // queued.
                model.timeMachine?.addChanges(
                    listOf(
                        Change.Snapshot(
                            snapshot,
                            data.startMilliseconds?.toLong() ?: 0
                        )
                    )
                )
                // A null events list leaves only the snapshot queued.
                data.events?.forEach {
                    when (val event = it.event) {
                        is ReplayEvent.AddUser -> {
                            // Reverse removes the same user that apply added, keeping only the
                            // snapshot from the pair removeUser returns.
                            model.timeMachine?.addMutation(
                                apply = {
                                    it.addUserToSection(event.user, event.sectionKey)
                                },
                                reverse = {
                                    it.removeUser(event.user).first
                                },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.RemoveUser -> {
                            // The event carries only an id, so apply looks the user up at that
                            // moment and stores it; reverse re-adds that stored user to
                            // event.sectionKey. If no user is found, both steps return the
                            // snapshot as is.
                            val userRef = Ref.ObjectRef<UserInChannel?>()
                            model.timeMachine?.addMutation(
                                apply = {
                                    userRef.element = it.findUserById(event.id)
                                    userRef.element?.let { user -> it.removeUser(user).first } ?: it
                                },
                                reverse = {
                                    userRef.element?.let { user -> it.addUserToSection(user, event.sectionKey) } ?: it
                                },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.Mute -> {
                            // Mute and its reverse add or drop the id in the muted set.
                            model.timeMachine?.addMutation(
                                apply = { it.copy(muted = it.muted + event.id) },
                                reverse = { it.copy(muted = it.muted - event.id) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.Unmute -> {
                            model.timeMachine?.addMutation(
                                apply = { it.copy(muted = it.muted - event.id) },
                                reverse = { it.copy(muted = it.muted + event.id) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.Speak -> {
                            // One Speak event yields two timed changes: the id enters speaking at
                            // the event time and leaves it after the duration. For time 5000 and
                            // duration 1200, speaking starts at 5000 and ends at 6200.
                            val mutations = listOf(
                                Change.Mutation<Long, ReplaySnapshot>(
                                    apply = { it.copy(speaking = it.speaking + event.id) },
                                    reverse = { it.copy(speaking = it.speaking - event.id) },
                                    time = it.time.toLong()
                                ),
                                Change.Mutation<Long, ReplaySnapshot>(
                                    apply = { it.copy(speaking = it.speaking - event.id) },
                                    reverse = { it.copy(speaking = it.speaking + event.id) },
                                    time = it.time.toLong() + event.duration
                                )
                            )
                            // Both changes are queued in one call, so the start and stop of the
                            // same speech are added together.
                            model.timeMachine?.addChanges(mutations)
                        }
                        is ReplayEvent.BecomeModerator -> {
                            model.timeMachine?.addMutation(
                                apply = { it.copy(moderators = it.moderators + event.id) },
                                reverse = { it.copy(moderators = it.moderators - event.id) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.BecomePrimarySpeaker -> {
                            // Apply saves the current primary speaker, possibly null, before
                            // replacing it, so reverse can restore that value.
                            val speakerRef = Ref.ObjectRef<Int?>()
                            model.timeMachine?.addMutation(
                                apply = {
                                    speakerRef.element = it.primarySpeakerId
                                    it.copy(primarySpeakerId = event.id)
                                },
                                reverse = { it.copy(primarySpeakerId = speakerRef.element) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.LoseMod -> {
                            model.timeMachine?.addMutation(
                                apply = { it.copy(moderators = it.moderators - event.id) },
                                reverse = { it.copy(moderators = it.moderators + event.id) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.AddLink -> {
                            // Apply saves the link being replaced so reverse can put it back,
                            // including null when no link was pinned.
                            val linkRef = Ref.ObjectRef<PinnedLink?>()
                            model.timeMachine?.addMutation(
                                apply = {
                                    linkRef.element = it.pinnedLink
                                    it.copy(pinnedLink = event.pinnedLink)
                                },
                                reverse = { it.copy(pinnedLink = linkRef.element) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.RemoveLink -> {
                            // Same capture as AddLink; reverse restores whatever link the removal
                            // cleared.
                            val linkRef = Ref.ObjectRef<PinnedLink?>()
                            model.timeMachine?.addMutation(
                                apply = {
                                    linkRef.element = it.pinnedLink
                                    it.copy(pinnedLink = null)
                                },
                                reverse = { it.copy(pinnedLink = linkRef.element) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.UpdateUser -> {
                            // Apply captures the user currently held under event.user.id before
                            // passing it and event.user to updateUser; reverse passes that
                            // captured user as both arguments.
                            val userRef = Ref.ObjectRef<UserInChannel?>()
                            model.timeMachine?.addMutation(
                                apply = {
                                    userRef.element = it.findUserById(event.user.id)
                                    it.updateUser(userRef.element, event.user)
                                },
                                reverse = {
                                    it.updateUser(userRef.element, userRef.element)
                                },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.SpeakerInCall -> {
                            // Apply adds the id to speakersInCall and reverse removes it;
                            // SpeakerNotInCall below does the opposite.
                            model.timeMachine?.addMutation(
                                apply = { it.copy(speakersInCall = it.speakersInCall + event.id) },
                                reverse = { it.copy(speakersInCall = it.speakersInCall - event.id) },
                                time = it.time.toLong()
                            )
                        }
                        is ReplayEvent.SpeakerNotInCall -> {
                            model.timeMachine?.addMutation(
                                apply = { it.copy(speakersInCall = it.speakersInCall - event.id) },
                                reverse = { it.copy(speakersInCall = it.speakersInCall + event.id) },
                                time = it.time.toLong()
                            )
                        }
                        // Unknown events add no change, so later events in the chunk are still
                        // queued.
                        ReplayEvent.Unknown -> {
                            // die silently
                        }
                    }
                }
            }
            else -> Unit
        }
        // A new map is assigned rather than mutated in place; adding the pair replaces any earlier
        // response stored for the same key.
        model.chunkResponses.value = model.chunkResponses.value + (key to response)
        return state
    }
}
