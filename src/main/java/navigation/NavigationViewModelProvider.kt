package navigation

import com.lanvitia.navigation.ui.NavigationViewModel

/** Gives the activity's one NavigationViewModel to the screens and listeners that ask for it. */
interface NavigationViewModelProvider {
    fun provideNavigationViewModel(): NavigationViewModel
}
