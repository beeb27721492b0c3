/*
 * Creates a chat-recipients data source for a given coroutine scope. Each call builds a new
 * BackchannelDataSource from the chat API, user manager and error-body converter held by the
 * parent component, then wraps it with the scope.
 */
package app.di;

import com.lanvitia.android.shared.auth.UserManager;
import com.lanvitia.backchannel.data.network.BackchannelDataSource;
import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource;
import com.lanvitia.data_core.models.remote.response.error.ErrorResponse;

import app.chat.api.ChatApi;
import coroutines.Scope;
import http.ResponsePayload;
import response.ErrorBodyConverter;

public final class ChatRecipientsDataSourceFactory implements ChatRecipientsDataSource.Factory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public ChatRecipientsDataSourceFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ChatRecipientsDataSource create(Scope coroutineScope) {
        ViewModelFactoryComponent component = this.switchingProvider.applicationComponent;
        ChatApi chatApi = component.parentComponent.chatApi.get();
        UserManager manager = component.parentComponent.userManager.get();
        // Converts error payloads from responses into ErrorResponse values for the backchannel
        // source.
        ErrorBodyConverter<ResponsePayload, ErrorResponse> errorConverter = component.parentComponent.errorCallback.get();
        BackchannelDataSource source = new BackchannelDataSource(chatApi, manager, errorConverter);
        // The scope is passed through unchanged; the factory keeps no reference to it.
        return new ChatRecipientsDataSource(source, coroutineScope);
    }
}
