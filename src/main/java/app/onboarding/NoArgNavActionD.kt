/*
 * Stateless singleton banner event, so every reference is the same object.
 */
package app.onboarding

import viewmodel.BannerEvent

object NoArgNavActionD : BannerEvent
