package app.di2

import app.events.Action2

/**
 * Singleton; each retry sends the same instance carrying no data.
 */
object ProfileRetryAction : Action2
