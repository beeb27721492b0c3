package app.evnebex.invite

import events.Action

/**
 * Action counterpart to InviteDismissedEvent, which is a banner event.
 */
object DismissInviteAction : Action
