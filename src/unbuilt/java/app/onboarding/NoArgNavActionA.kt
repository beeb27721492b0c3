package app.onboarding

import events.BannerEvent

/**
 * A singleton with no data, so every emission is the same instance.
 */
object NoArgNavActionA : BannerEvent
