/*
 * Singleton BannerEvent carrying nothing; handlers can only match on it.
 */
package app.action3

import viewmodel.BannerEvent

object EmptyDismiss : BannerEvent
