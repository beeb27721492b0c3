package util

import action.ChannelCallAction
import app.action2.BaseChannelViewModel
import session.SessionComponent

/** The control model of the room the session is in (its per-room component's joined room), or null. */
fun channelViewModelOf(session: SessionComponent): BaseChannelViewModel<*>? =
    (session.channelComponentHandler().componentFlow.value?.channelRouter?.state?.value as? ChannelCallAction)?.controlModel
