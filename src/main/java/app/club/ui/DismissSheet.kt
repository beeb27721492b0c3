/*
 * Singleton BannerEvent carrying no data; all uses share one instance.
 */
package app.club.ui

import viewmodel.BannerEvent

object DismissSheet : BannerEvent
