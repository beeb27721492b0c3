package control

import com.lanvitia.android.user.model.User
import viewmodel.Action
import viewmodel.BannerEvent

// The live room's control actions (LiveControlModel's), and the event it posts when someone joins.

object RefreshChannel : Action

object EndChannel : Action

object BecomeSpeaker : Action

object RejectSpeakerInvite : Action

object DisableReplays : Action

object PauseAudioMixing : Action

object ClubInviteAccepted : Action

object ClubMembershipUpdated : Action

class UserJoinedChannel(val user: User) : BannerEvent
