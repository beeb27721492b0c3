package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel;

import app.onboarding.ValidateNumberState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class ValidateNumberViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a ValidateNumberState. Arguments follow the constructor order:
     * application context, phone repository, channel repository, then user repository, each
     * repository fetched from its singleton provider per call.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        ValidateNumberState state = (ValidateNumberState) screenState;
        return new ValidateNumberViewModel(state, ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.phoneRepositoryProvider.get(), component.singleton.channelRepositoryProvider.get(),
                component.singleton.userRepositoryProvider.get());
    }

    public ValidateNumberViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
