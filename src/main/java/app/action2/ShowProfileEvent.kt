/*
 * Singleton BannerEvent carrying no user, so it names no profile itself.
 */
package app.action2

import viewmodel.BannerEvent

object ShowProfileEvent:BannerEvent
