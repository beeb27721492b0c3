package app.action2

import app.events.BannerEvent

/**
 * userCount is not range-checked here; zero and negative values are accepted.
 */
data class ShowEndConfirmation(
    val userCount: Int,
): BannerEvent
