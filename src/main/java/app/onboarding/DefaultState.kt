/*
 * A single data-free BannerEvent instance shared by every caller.
 */
package app.onboarding

import viewmodel.BannerEvent

object DefaultState : BannerEvent
