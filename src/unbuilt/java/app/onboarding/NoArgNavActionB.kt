package app.onboarding

import events.BannerEvent

/**
 * A stateless object, so every emission compares equal by identity.
 */
object NoArgNavActionB : BannerEvent
