/*
 * Creates a ChannelViewModel from a ChannelState, reading each provider through the AppComponent's
 * singleton field and building a new UserSharedPreferences on every call. The same application
 * context feeds the preferences, the context argument and the Resources argument.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.channels.mvi.ChannelViewModel;

import app.replay.ChannelState;
import viewmodel.ViewModelFactory;

public final class ChannelViewModelFactory implements ViewModelFactory {
    /**
     * Kept only to reach its singleton providers when create runs; the factory holds no other
     * state.
     */
    public final AppComponent componentImpl;

    public ChannelViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // A state of any other type makes this cast throw ClassCastException before any provider
        // is touched.
        ChannelState initialState = (ChannelState) state;
        // The applicationContextModule value sits fifth, between the user manager and the device
        // preferences. Keep this order in step with the constructor.
        android.content.Context context = this.componentImpl.singleton.applicationContextModule.context;
        return new ChannelViewModel(initialState, this.componentImpl.singleton.sessionComponentHandlerProvider.get(),
                new prefs.UserSharedPreferences(context.getSharedPreferences("USER_PREF", android.content.Context.MODE_PRIVATE)),
                this.componentImpl.singleton.userManagerProvider.get(), context, this.componentImpl.singleton.deviceSharedPrefsProvider.get(),
                this.componentImpl.singleton.errorMessageProviderProvider.get(), context.getResources(), this.componentImpl.singleton.actionTrailRecorderProvider.get());
    }
}
