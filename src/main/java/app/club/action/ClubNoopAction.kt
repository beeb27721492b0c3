/*
 * Singleton BannerEvent with no fields, for cases where a banner event carries no data.
 */
package app.club.action

import viewmodel.BannerEvent

object ClubNoopAction : BannerEvent
