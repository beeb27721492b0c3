/*
 * Data-less singleton banner event reporting that the invite was dismissed.
 */
package app.evnebex.invite

import viewmodel.BannerEvent

object InviteDismissedEvent : BannerEvent
