package app.onboarding

import viewmodel.BannerEvent
import p1.j_2

/**
 * Unlike NavigateToDirections, this keeps the generated data-class toString.
 */
public data class NavigateToVerification(
    public val directions: j_2,
) : BannerEvent
