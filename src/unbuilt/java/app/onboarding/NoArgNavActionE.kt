package app.onboarding

import events.BannerEvent

/**
 * Holds nothing, so the type alone identifies this event.
 */
object NoArgNavActionE : BannerEvent
