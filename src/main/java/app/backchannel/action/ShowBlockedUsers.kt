/*
 * A data-free singleton BannerEvent; every dispatch passes the same instance.
 */
package app.backchannel.action

import viewmodel.BannerEvent

object ShowBlockedUsers : BannerEvent
