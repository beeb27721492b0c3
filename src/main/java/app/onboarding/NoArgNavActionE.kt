/*
 * Banner event singleton with no fields, which receivers can match by type.
 */
package app.onboarding

import viewmodel.BannerEvent

object NoArgNavActionE : BannerEvent
