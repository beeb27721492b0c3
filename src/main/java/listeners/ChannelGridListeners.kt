package listeners

import android.view.View
import app.action2.InviteToSpeak
import app.replay.ChannelState
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.ChannelFragmentUserLongClick

/* The room grid's taps (ChannelFragmentBuildModels): a tap or long press on someone opens their
 * profile sheet, with the moderator's actions when the viewer moderates (a long press on oneself
 * opens the reaction sheet, ChannelFragmentUserLongClick); a moderator's long press on a listener
 * invites them to speak. */

private fun ChannelState.viewerModerates() = session.currentUser?.let { session.roles.isModerator(it.id) } == true

private fun ChannelFragment.openProfile(user: UserInChannel): Boolean {
    if (withState(viewModel, ChannelFragmentUserLongClick(user.id, this))) return true
    withState(viewModel) { showProfile(it, user, it.viewerModerates()) }
    return true
}

class ChannelFragmentSpeakerClick(private val fragment: ChannelFragment, private val state: ChannelState, private val user: UserInChannel) : View.OnClickListener {
    override fun onClick(v: View) = fragment.showProfile(state, user, state.viewerModerates())
}

class ChannelFragmentUserClick(private val fragment: ChannelFragment, private val state: ChannelState, private val user: UserInChannel) : View.OnClickListener {
    override fun onClick(v: View) = fragment.showProfile(state, user, state.viewerModerates())
}

class ChannelFragmentFollowedUserClick(private val fragment: ChannelFragment, private val state: ChannelState, private val user: UserInChannel) : View.OnClickListener {
    override fun onClick(v: View) = fragment.showProfile(state, user, state.viewerModerates())
}

class ChannelFragmentPingClick(private val fragment: ChannelFragment, private val state: ChannelState, private val user: UserInChannel) : View.OnClickListener {
    override fun onClick(v: View) = fragment.showProfile(state, user, state.viewerModerates())
}

class ChannelFragmentReplayedUserClick(private val fragment: ChannelFragment, private val state: ChannelState, private val user: UserInChannel) : View.OnClickListener {
    override fun onClick(v: View) = fragment.showProfile(state, user, state.viewerModerates())
}

class ChannelFragmentViewProfileClick(private val fragment: ChannelFragment, private val user: UserInChannel) : View.OnLongClickListener {
    override fun onLongClick(v: View) = fragment.openProfile(user)
}

class ChannelFragmentUserLongPress(private val fragment: ChannelFragment, private val user: UserInChannel) : View.OnLongClickListener {
    override fun onLongClick(v: View) = fragment.openProfile(user)
}

class ChannelFragmentFollowedUserLongClick(private val fragment: ChannelFragment, private val user: UserInChannel) : View.OnLongClickListener {
    override fun onLongClick(v: View) = fragment.openProfile(user)
}

class ChannelFragmentRequestSpeaker(private val fragment: ChannelFragment, private val user: UserInChannel) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = withState(fragment.viewModel) { state ->
        if (state.viewerModerates()) fragment.viewModel.send(InviteToSpeak(user))
        state.viewerModerates()
    }
}
