/*
 * Stateless singleton action signalling that the invite step was skipped.
 */
package app.evnebex.invite

import viewmodel.Action

object SkipInviteAction : Action
