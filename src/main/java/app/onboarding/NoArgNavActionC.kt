/*
 * Single shared banner event object that carries no data and has no state.
 */
package app.onboarding

import viewmodel.BannerEvent

object NoArgNavActionC : BannerEvent
