/*
 * Singleton BannerEvent with no data; one instance is shared everywhere.
 */
package app.action2

import viewmodel.BannerEvent

object ShowLoadingEvent: BannerEvent
