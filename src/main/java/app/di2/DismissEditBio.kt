/*
 * BannerEvent carrying the bio text as a String that is never null.
 */
package app.di2

import viewmodel.BannerEvent
data class DismissEditBio(val bio: String) : BannerEvent
