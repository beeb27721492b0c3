/*
 * Singleton BannerEvent with no data, so all uses share one instance.
 */
package app.action2

import viewmodel.BannerEvent

internal object BareEvent : BannerEvent
