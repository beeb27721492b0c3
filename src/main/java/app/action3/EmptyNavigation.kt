/*
 * BannerEvent singleton with no fields, so it carries no destination.
 */
package app.action3

import viewmodel.BannerEvent

object EmptyNavigation : BannerEvent
