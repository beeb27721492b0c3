/*
 * Field-less singleton BannerEvent shared by every sender.
 */
package app.action2

import viewmodel.BannerEvent

internal object UnitEvent : BannerEvent
