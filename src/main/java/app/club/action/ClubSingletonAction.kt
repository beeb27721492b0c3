/*
 * Singleton Action with no fields, so every use passes the same instance.
 */
package app.club.action

import viewmodel.Action

object ClubSingletonAction : Action
