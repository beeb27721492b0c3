/*
 * A BannerEvent carrying a CharSequence message, which may hold styled text.
 */
package app.settings

import viewmodel.BannerEvent

data class ShowUpdateRoomError(val message: CharSequence) : BannerEvent
