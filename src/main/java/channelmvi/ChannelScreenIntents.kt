package channelmvi

import viewmodel.Action

// The room screen's (ChannelFragment's) taps that have no action class of their own elsewhere;
// ChannelViewModel hands those it doesn't handle itself on to the room's control model; OpenChat goes to
// ChannelHostViewModel, which opens the chat page.
object ToggleRoomLock : Action
object ShowClips : Action
object InviteFriends : Action
object OpenChat : Action
object EmptyStateButtonClicked : Action
object SpeakerStatusChanged : Action
object PingUsers : Action
