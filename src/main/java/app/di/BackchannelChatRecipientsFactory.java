package app.di;

import kotlinx.coroutines.CoroutineScope;
import com.lanvitia.backchannel.data.network.BackchannelDataSource;
import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource;

public final class BackchannelChatRecipientsFactory implements ChatRecipientsDataSource.Factory {
  public final AppComponent component;

  public BackchannelChatRecipientsFactory(AppComponent component) {
    this.component = component;
  }

  /**
   * Each call wraps a new BackchannelDataSource in the ChatRecipientsDataSource. Its three
   * services come through the app component, and the caller's scope is passed on as given.
   */
  @Override
  public final ChatRecipientsDataSource create(CoroutineScope scope) {
    return new ChatRecipientsDataSource(new BackchannelDataSource(this.component.chatApiProvider.get(), this.component.userManagerProvider.get(), this.component.errorConverterProvider.get()), scope);
  }
}
