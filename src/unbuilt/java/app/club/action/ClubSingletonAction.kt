package app.club.action

import s4.Action

/**
 * Stateless action; being an object, every use is the same instance.
 */
object ClubSingletonAction : Action
