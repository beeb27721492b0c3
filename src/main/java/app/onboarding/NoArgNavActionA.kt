/*
 * Singleton banner event with no payload, so every use is the same instance.
 */
package app.onboarding

import viewmodel.BannerEvent

object NoArgNavActionA : BannerEvent
