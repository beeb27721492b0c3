package app.deeplink

import com.lanvitia.navigation.ui.NavigationViewModel

/**
 * Implementers expose a NavigationViewModel for callers to reach; screens that reach it as a
 * social.nav.NavigationViewModelProvider (the same member under another name) find it too.
 */
interface NavigationHost : social.nav.NavigationViewModelProvider {
    override val navigationViewModel: NavigationViewModel
}
