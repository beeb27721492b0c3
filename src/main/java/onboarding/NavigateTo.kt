/*
 * Event wrapping a NavDirections value, typed as BannerEvent through the ChannelEvent alias.
 */
package onboarding

import androidx.navigation.NavDirections
import viewmodel.BannerEvent as ChannelEvent

data class NavigateTo(val directions: NavDirections): ChannelEvent
