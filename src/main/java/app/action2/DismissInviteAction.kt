/*
 * Singleton BannerEvent carrying no data; all references share one instance.
 */
package app.action2

import viewmodel.BannerEvent

object DismissInviteAction: BannerEvent
