/*
 * Same shape as NavigateTo; only its type tells the two apart.
 */
package onboarding

import androidx.navigation.NavDirections
import viewmodel.BannerEvent as ChannelEvent

data class NavigateToVerification(val directions: NavDirections): ChannelEvent
