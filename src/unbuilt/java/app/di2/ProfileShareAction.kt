package app.di2

import app.events.Action2

/**
 * Singleton with no payload; the target profile must come from state elsewhere.
 */
object ProfileShareAction : Action2
