package action

import app.action2.BaseChannelViewModel

/** What ChannelRouter has for its room: nothing yet, the joined room's control model, or the error the join ended in. */
sealed interface ChannelRouterAction

object ChannelInitAction : ChannelRouterAction

class ChannelCallAction(val controlModel: BaseChannelViewModel<*>) : ChannelRouterAction

class ChannelJoinAction(val error: Throwable) : ChannelRouterAction
