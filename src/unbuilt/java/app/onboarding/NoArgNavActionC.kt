package app.onboarding

import events.BannerEvent

/**
 * Has no fields, so one shared instance serves every emission.
 */
object NoArgNavActionC : BannerEvent
