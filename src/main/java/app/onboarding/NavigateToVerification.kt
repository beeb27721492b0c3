/*
 * Banner event that wraps a NavDirections value. As a data class, its equality compares those
 * directions.
 */
package app.onboarding

import viewmodel.BannerEvent
import androidx.navigation.NavDirections

public data class NavigateToVerification(
    public val directions: NavDirections,
) : BannerEvent
