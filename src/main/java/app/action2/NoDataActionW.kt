/*
 * Singleton BannerEvent with no data, so it can be compared by reference.
 */
package app.action2

import viewmodel.BannerEvent

object NoDataActionW : BannerEvent
