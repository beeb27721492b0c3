/*
 * Singleton BannerEvent with no fields; all uses share one instance.
 */
package app.club.ui

import viewmodel.BannerEvent

object DismissPrompt: BannerEvent
