/*
 * Contract for anything that exposes a NavigationViewModel to its callers.
 */
package social.nav

import com.lanvitia.navigation.ui.NavigationViewModel

interface NavigationViewModelProvider {
    val navigationViewModel: NavigationViewModel
}
