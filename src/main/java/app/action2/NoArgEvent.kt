/*
 * Singleton BannerEvent taking no arguments, shared across all uses.
 */
package app.action2

import viewmodel.BannerEvent

internal object NoArgEvent : BannerEvent
