package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import app.settings.AccountState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class AccountViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be an AccountState. Eleven dependencies are passed positionally in the view
     * model's constructor order, so adding or reordering one there needs the same change here. The
     * context comes through ApplicationContextProvider.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        AccountState state = (AccountState) screenState;
        return new AccountViewModel(state, ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.settingsRepositoryProvider.get(), component.singleton.accountRepositoryProvider.get(),
                component.singleton.authRepositoryProvider.get(), component.singleton.userRepositoryProvider.get(),
                component.singleton.sessionProvider.get(), component.singleton.notificationRepositoryProvider.get(),
                component.singleton.clubRepositoryProvider.get(), component.singleton.channelRepositoryProvider.get(),
                component.singleton.preferencesProvider.get());
    }

    public AccountViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
