/*
 * Field-less singleton BannerEvent; equality is identity with itself.
 */
package app.action2

import viewmodel.BannerEvent

internal object PlainEvent : BannerEvent
