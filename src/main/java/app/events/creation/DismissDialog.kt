/*
 * Singleton banner event with no payload, for dismissing a dialog.
 */
package app.events.creation

import viewmodel.BannerEvent

object DismissDialog : BannerEvent
