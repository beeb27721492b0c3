package app.di2

import actions.Action2

/**
 * Stateless singleton action; every use is the same instance.
 */
object EmptyAction : Action2
