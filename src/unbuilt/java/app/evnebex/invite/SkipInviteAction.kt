package app.evnebex.invite

import events.Action

/**
 * Stateless object, so every dispatch of it compares equal.
 */
object SkipInviteAction : Action
