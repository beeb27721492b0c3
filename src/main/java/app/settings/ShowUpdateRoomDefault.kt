/*
 * A singleton BannerEvent with no payload, so all uses share one instance.
 */
package app.settings

import viewmodel.BannerEvent

object ShowUpdateRoomDefault : BannerEvent
