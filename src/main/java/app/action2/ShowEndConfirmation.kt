/*
 * BannerEvent carrying an Int user count; no bounds are checked here.
 */
package app.action2

import viewmodel.BannerEvent

data class ShowEndConfirmation(
    val userCount: Int,
): BannerEvent
