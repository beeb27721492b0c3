/*
 * Singleton BannerEvent holding no state, reused wherever it is sent.
 */
package app.action2

import viewmodel.BannerEvent

internal object StatelessEvent : BannerEvent
