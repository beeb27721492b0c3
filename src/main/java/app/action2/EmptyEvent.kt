/*
 * Field-less singleton BannerEvent; every emission reuses this one instance.
 */
package app.action2

import viewmodel.BannerEvent

internal object EmptyEvent : BannerEvent
