/*
 * BannerEvent for an update-direct success, carrying the enabled flag value.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowUpdateDirectSuccess(val enabled: Boolean): BannerEvent
