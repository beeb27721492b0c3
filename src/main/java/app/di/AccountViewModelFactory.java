package app.di;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import app.settings.AccountState;
import viewmodel.ViewModelFactory;

public final class AccountViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be an AccountState. The dependencies are passed positionally in the view
     * model's constructor order, so adding or reordering one there needs the same change here. The
     * context comes through the application context module.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        AccountState state = (AccountState) screenState;
        return new AccountViewModel(state, component.applicationContextModule.context,
                component.sessionComponentHandlerProvider.get(), component.userManagerProvider.get(),
                component.errorMessageFactoryProvider.get(), component.experimentationProvider.get());
    }

    public AccountViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
