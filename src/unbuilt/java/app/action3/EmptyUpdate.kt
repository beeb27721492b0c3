package app.action3

import app.viewmodel.Action

/**
 * Singleton action without fields; its identity is the only information dispatched.
 */
object EmptyUpdate : Action
