/*
 * Stateless singleton action signalling that the invite was accepted.
 */
package app.evnebex.invite

import viewmodel.Action

object AcceptInviteAction : Action
