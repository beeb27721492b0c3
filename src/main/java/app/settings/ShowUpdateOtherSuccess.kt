/*
 * BannerEvent for an update-other success, carrying the enabled flag value.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowUpdateOtherSuccess(val enabled: Boolean): BannerEvent
