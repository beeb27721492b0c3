/*
 * Singleton BannerEvent without data, always the same instance.
 */
package app.action2

import viewmodel.BannerEvent

internal object SimpleEvent : BannerEvent
