/*
 * BannerEvent holding a CharSequence message; equality depends on that CharSequence's own equals.
 */
package app.action2

import viewmodel.BannerEvent

data class DismissChannelWithMessage(val message: CharSequence) : BannerEvent
