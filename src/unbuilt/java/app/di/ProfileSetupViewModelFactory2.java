/*
 * Mavericks view-model factory that casts the incoming state to ProfileSetupViewState and builds a
 * ProfileSetupViewModel from it plus five providers held by the feature component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.setup.ProfileSetupViewModel;
import app.navigation.profilesetup.ProfileSetupViewState;
import viewmodel.ViewModelFactory;

public final class ProfileSetupViewModelFactory2 implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    @Override // viewmodel.ViewModelFactory
    public final MavericksViewModel create(o3.h_2 state) {
        ProfileSetupViewState profileSetupViewState = (ProfileSetupViewState) state;
        // Four dependencies come from the app component and getEvneDorDataSource comes from the
        // user component; all five are fetched again on each create call, and a state of the wrong
        // type fails at the cast above.
        return new ProfileSetupViewModel(profileSetupViewState, this.component.appComponent.deviceInfoProvider.get(), this.component.appComponent.appStateProvider.get(), this.component.userComponent.getEvneDorDataSource.get(), this.component.appComponent.userManagerProvider.get(), this.component.appComponent.preferenceStoreProvider.get());
    }

    public ProfileSetupViewModelFactory2(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }
}
