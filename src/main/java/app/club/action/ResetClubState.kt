/*
 * Singleton Action with no fields, so every dispatch passes the same instance.
 */
package app.club.action

import viewmodel.Action

object ResetClubState : Action
