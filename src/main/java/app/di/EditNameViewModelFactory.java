package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditNameState;
import com.lanvitia.android.ui.profile.EditNameViewModel;

import viewmodel.ViewModelFactory;

/** Builds EditNameViewModel; the state must be an EditNameState. */
public final class EditNameViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public EditNameViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        return new EditNameViewModel((EditNameState) state, component.onboardingRepoProvider.get(), component.errorMessageFactoryProvider.get());
    }
}
