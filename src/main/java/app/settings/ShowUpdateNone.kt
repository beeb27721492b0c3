/*
 * Declares a stateless BannerEvent singleton, so every reference shares one instance.
 */
package app.settings

import viewmodel.BannerEvent
object ShowUpdateNone : BannerEvent
