package app.di;

import app.chat.members.MembersViewState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.backchannel.members.BackchannelMembersViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds a BackchannelMembersViewModel (a group chat's members and the add-member search) from its
 * state, the error messages, the session and the recipients' search over the chat API.
 */
public final class BackchannelMembersViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public BackchannelMembersViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        return new BackchannelMembersViewModel((MembersViewState) state, this.component.errorMessageFactoryProvider.get(),
                this.component.sessionComponentHandlerProvider.get(), new BackchannelChatRecipientsFactory(this.component));
    }
}
