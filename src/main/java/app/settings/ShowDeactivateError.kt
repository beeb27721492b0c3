/*
 * BannerEvent carrying the message text for a deactivation error banner.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowDeactivateError(val message: CharSequence): BannerEvent
