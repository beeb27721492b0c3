/*
 * Creates a LanguagesViewModel from its view state, the user repository and the singleton language
 * repository, both drawn from the AppComponent.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.LanguagesViewModel;

import app.settings.LanguagesViewState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class LanguagesViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        LanguagesViewState state = (LanguagesViewState) screenState;
        // The user repository comes from the component's userRepo() method, not from a provider
        // field like the language repository.
        return new LanguagesViewModel(state, component.userRepo(),
                component.singleton.languageRepoProvider.get());
    }

    public LanguagesViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
