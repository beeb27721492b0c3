package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.topics.UserTopicsViewModel;

import state.ViewModelState;
import app.topics.UserTopicsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds a UserTopicsViewModel. Its last dependency is not taken from a provider.
 */
public final class UserTopicsViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public UserTopicsViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only UserTopicsViewState passes this cast; any other type throws ClassCastException.
        UserTopicsViewState userTopicsViewState = (UserTopicsViewState) state;
        // The final argument is made by a static ViewModelFactoryComponent helper from
        // applicationComponent, not from appComponent.
        return new UserTopicsViewModel(userTopicsViewState, this.switchingProvider.appComponent.userRepository.get(), this.switchingProvider.appComponent.userManager.get(), this.switchingProvider.appComponent.preferences.get(), this.switchingProvider.appComponent.authRepository.get(), ViewModelFactoryComponent.userTopicsDependency(this.switchingProvider.applicationComponent));
    }
}
