/*
 * A data-free singleton Action; every dispatch passes the same instance.
 */
package app.backchannel.action

import viewmodel.Action

object StartRoom : Action
