/*
 * Builds the profile setup view model, assembling a permission checker, error messages, user
 * repository, user manager and user preferences from the app component and its context.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.setup.ProfileSetupViewModel;

import app.navigation.profilesetup.ProfileSetupViewState;
import viewmodel.ViewModelFactory;

public final class ProfileSetupViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Preferences wrap the private USER_PREF file; the permission checker and preferences
        // wrapper are new objects on each call.
        return new ProfileSetupViewModel((ProfileSetupViewState)state, new app.permissions.PermissionChecker(this.provider.applicationContextModule.context), this.provider.errorMessageProviderProvider.get(), this.provider.userRepo(), this.provider.userManagerProvider.get(), new prefs.UserSharedPreferences(this.provider.applicationContextModule.context.getSharedPreferences("USER_PREF", android.content.Context.MODE_PRIVATE)));
    }

    public ProfileSetupViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
