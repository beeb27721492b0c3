package app.onboarding

import viewmodel.BannerEvent
import androidx.navigation.NavDirections

/**
 * Used to navigate the user to a new screen.
 */
public data class NavigateToDirections(
    public val directions: NavDirections,
) : BannerEvent {
    /**
     * Replaces the generated data-class text, using the prefix "NavigateTo" instead of the class
     * name.
     */
    public override fun toString(): String {
        return "NavigateTo(directions=$directions)"
    }
}
