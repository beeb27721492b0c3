/*
 * BannerEvent holding a link string that is passed on as given, without checks.
 */
package app.action2

import viewmodel.BannerEvent

data class OpenUrl(val link: String) : BannerEvent
