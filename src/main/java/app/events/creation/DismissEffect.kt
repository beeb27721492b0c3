/*
 * Declares a data-free singleton BannerEvent, so every dispatch shares one instance.
 */
package app.events.creation

import viewmodel.BannerEvent

object DismissEffect : BannerEvent
