/*
 * Banner event for dismissing bio editing, carrying the bio text.
 */
package app.action3

import viewmodel.BannerEvent

data class DismissEditBio(
    val bio: String
) : BannerEvent
