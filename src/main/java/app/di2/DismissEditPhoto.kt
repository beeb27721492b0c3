/*
 * BannerEvent carrying a photo URL that may be null, unlike the bio event.
 */
package app.di2

import viewmodel.BannerEvent
data class DismissEditPhoto(val photoUrl: String?) : BannerEvent
