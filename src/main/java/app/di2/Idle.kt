package app.di2

import viewmodel.Action
/**
 * Action carrying no data, a single shared instance.
 */
object Idle: Action
