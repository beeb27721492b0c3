package app.evnebex.invite

import events.Action

/**
 * Singleton action with no payload, so all dispatches are identical.
 */
object AcceptInviteAction : Action
