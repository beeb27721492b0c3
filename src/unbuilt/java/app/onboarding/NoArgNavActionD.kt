package app.onboarding

import events.BannerEvent

/**
 * A data-free singleton that differs from the other no-arg actions only by type.
 */
object NoArgNavActionD : BannerEvent
