package app.deeplink

import com.lanvitia.navigation.ui.NavigationViewModel

/**
 * Implementers expose a NavigationViewModel for callers to reach.
 */
interface NavigationHost {
    val navigationViewModel: NavigationViewModel
}
