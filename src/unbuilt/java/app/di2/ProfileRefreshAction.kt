package app.di2

import app.events.Action2

/**
 * Singleton action; repeated refreshes cannot be told apart by equality.
 */
object ProfileRefreshAction : Action2
