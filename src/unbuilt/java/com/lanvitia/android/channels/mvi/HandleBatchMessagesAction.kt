/*
 * Folds a list of channel messages into one running state value, picking a branch for each message
 * by the ordinal of its type, and commits it with a single setState at the end. Each branch copies
 * the users part, and sometimes the dalbeTo part, of the running state, so later messages see
 * earlier changes. Join actions, leave signals, events and sounds fire inside the loop, before the
 * combined state is set. Unknown ordinals are only logged.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.channels.rtc.Sound
import com.lanvitia.android.data.models.local.channel.AllUserMessage

import app.common.core.channels.state.ChannelControlState
import app.common.core.channels.state.ChannelMessageReceived
import app.common.core.channels.state.ChannelNotice
import app.common.core.channels.state.LeaveSignal
import app.common.core.data.models.local.channel.ChannelMessage

import timber.log.Timber

/** Applies a batch of channel messages to the state in a single update. */
class HandleBatchMessagesAction(
    private val messages: List<ChannelMessage>,
    private val model: ChannelControlModel,
) : Function1<ChannelControlState, Unit> {
    override fun invoke(currentState: ChannelControlState) {
        // Each branch replaces this running copy, so a later message about the same user builds on
        // the earlier change.
        var state: ChannelControlState = currentState
        messages.forEach { message ->
            // Branches are chosen by the ordinal of the message type.
            when (message.type().ordinal) {
                1 -> {
                    val joinMessage = message as AllUserMessage
                    // return@forEach skips only this message, and the rest of the batch is still
                    // applied.
                    val user = joinMessage.user ?: return@forEach
                    val users = state.users
                    // Checks run in order, so a user flagged as both moderator and speaker takes
                    // the first branch and goes into both moderatorIds and speakerIds. Every case
                    // sets hasNewJoins and stores the user by id.
                    val joinedUsers = when {
                        user.isModerator -> users.copy(
                            usersById = users.usersById + (user.id to user),
                            moderatorIds = users.moderatorIds + user.id,
                            hasNewJoins = true,
                            speakerIds = users.speakerIds + user.id,
                        )
                        user.isSpeaker -> users.copy(
                            usersById = users.usersById + (user.id to user),
                            hasNewJoins = true,
                            speakerIds = users.speakerIds + user.id,
                        )
                        user.isPriorityListener -> users.copy(
                            usersById = users.usersById + (user.id to user),
                            hasNewJoins = true,
                            priorityListenerIds = users.priorityListenerIds + user.id,
                        )
                        else -> users.copy(
                            usersById = users.usersById + (user.id to user),
                            hasNewJoins = true,
                            otherListenerIds = users.otherListenerIds + user.id,
                        )
                    }
                    state = state.copy(users = joinedUsers)
                    val joinedUser = joinMessage.user
                    if (joinedUser != null && joinedUser.id != model.currentUser.id) {
                        // Only users other than the current one trigger the join handling.
                        model.withState(
                            UserJoinedChannelAction(
                                joinedUser,
                                model,
                                joinMessage
                            )
                        )
                    }
                }
                2 -> {
                    val userId = message.userId() ?: return@forEach
                    val users = state.users
                    // This is null when the id is not in usersById, and it is still passed to
                    // withoutUser.
                    val leavingUser = users.usersById[userId]
                    // The id is dropped from every id list and the hand is lowered, all in one
                    // copy.
                    state = state.copy(
                        users = users.copy(
                            usersById = users.usersById - userId,
                            invitedSpeakerIds = users.invitedSpeakerIds - userId,
                            moderatorIds = users.moderatorIds - userId,
                            pendingUsers = users.withoutUser(leavingUser),
                            speakerIds = users.speakerIds - userId,
                            priorityListenerIds = users.priorityListenerIds - userId,
                            otherListenerIds = users.otherListenerIds - userId,
                        ),
                        dalbeTo = state.dalbeTo.lowerHand(userId)
                    )
                    // A message about the current user makes the model process a leave signal
                    // after the state copy above.
                    if (userId == model.currentUser.id) {
                        model.process(LeaveSignal(LeaveReason.PUBNUB_LEAVE))
                    }
                }
                3 -> {
                    val user = (message as AllUserMessage).user ?: return@forEach
                    val users = state.users
                    // Moves the user into the speakers by adding them to speakerIds and usersById
                    // and removing them from the invited, pending and both listener lists, then
                    // lowers the hand. Moderator ids are left unchanged.
                    state = state.copy(
                        users = users.copy(
                            usersById = users.usersById + (user.id to user),
                            invitedSpeakerIds = users.invitedSpeakerIds - user.id,
                            pendingUsers = users.pendingUsers - user,
                            speakerIds = users.speakerIds + user.id,
                            priorityListenerIds = users.priorityListenerIds - user.id,
                            otherListenerIds = users.otherListenerIds - user.id,
                        ),
                        dalbeTo = state.dalbeTo.lowerHand(user.id)
                    )
                }
                // Drops the user's speaker invite through uninviteSpeaker. A ChannelNotice is
                // posted only when the message targets the current user.
                4 -> {
                    val userId = message.userId() ?: return@forEach
                    state = state.copy(users = state.users.uninviteSpeaker(userId))
                    if (userId == model.currentUser.id) {
                        model.postEvent(ChannelNotice)
                    }
                }
                9 -> {
                    // This branch reads userProfileId instead of userId(). A missing id skips the
                    // message.
                    val userId = (message as AllUserMessage).userProfileId ?: return@forEach
                    state = state.copy(users = state.users.inviteSpeaker(userId))
                    // Only the invited current user hears the chime and gets the message forwarded
                    // as an event.
                    if (userId == model.currentUser.id) {
                        model.playSound(Sound.CHIME_POP)
                        model.postEvent(ChannelMessageReceived(message))
                    }
                }
                else -> Timber.w("Message %s not handled as batch, message", message.toString())
            }
        }
        // A single setState covers the whole batch, so observers see one state change however many
        // messages arrived. An empty list sets the unchanged state.
        model.setState { state }
    }
}
