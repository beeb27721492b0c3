/*
 * BannerEvent carrying the message text for an update-other error banner.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowUpdateOtherError(val message: CharSequence): BannerEvent
