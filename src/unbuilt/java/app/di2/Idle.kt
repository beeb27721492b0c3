package app.di2

import app.actions.Action2

/**
 * Action2 carrying no data, a single shared instance.
 */
object Idle: Action2
