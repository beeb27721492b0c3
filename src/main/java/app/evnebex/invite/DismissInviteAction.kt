/*
 * Stateless singleton action signalling that the invite was dismissed.
 */
package app.evnebex.invite

import viewmodel.Action

object DismissInviteAction : Action
