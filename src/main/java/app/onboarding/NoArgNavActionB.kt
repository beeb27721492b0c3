/*
 * Payload-free singleton banner event, which can be matched by identity or with an is check.
 */
package app.onboarding

import viewmodel.BannerEvent

object NoArgNavActionB : BannerEvent
