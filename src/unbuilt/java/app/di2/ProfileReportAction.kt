package app.di2

import app.events.Action2

/**
 * Singleton with no payload; which profile is reported is not carried.
 */
object ProfileReportAction : Action2
