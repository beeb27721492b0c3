/*
 * A BannerEvent carrying one Boolean, enabled, compared by value as a data class.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowUpdateRoomSuccess(val enabled: Boolean) : BannerEvent
