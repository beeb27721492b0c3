package com.lanvitia.android.ui.channels.dalbeto

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.action2.InviteToSpeak
import app.action2.SkipAction
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import app.replay.ChannelState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The raised-hands queue a live room's moderators open from the room screen: it asks for the queue
 * (get_handraise_queue) when shown, and again when a hand goes up or down, and lists each raised hand with a button that invites them to speak.
 */
@AndroidEntryPoint
class DalbeToQueueFragment : Hilt_DalbeToQueueFragment() {
    val viewModel: ChannelViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asked again whenever the room's raised hands change (the room's raise_hands / unraise_hands messages).
        viewModel.onEach(ChannelState::dalbeToState) { viewModel.send(SkipAction) }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val view = view ?: return@withState
        val queue = state.handraiseQueueRequest
        val users = queue()?.users.orEmpty()
        view.findViewById<ProgressBar>(R.id.loading).setVisibleOrGone(queue is Loading)
        view.findViewById<TextView>(R.id.empty_view).setVisibleOrGone(queue is Success && users.isEmpty())
        view.findViewById<EpoxyRecyclerView>(R.id.user_list).withModels {
            users.forEach { user ->
                add(RaisedHandUserModel_().id(user.id).user(user).inviteClickListener(View.OnClickListener { viewModel.send(InviteToSpeak(user)) }))
            }
        }
    }
}
