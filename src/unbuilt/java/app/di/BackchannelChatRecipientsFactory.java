package app.di;

import appscope.ApplicationScope;
import com.lanvitia.backchannel.data.network.BackchannelDataSource;
import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource;

public final class BackchannelChatRecipientsFactory implements ChatRecipientsDataSource.Factory {
  public final RetainedComponent.SwitchingProvider component;

  public BackchannelChatRecipientsFactory(RetainedComponent.SwitchingProvider component) {
    this.component = component;
  }

  /**
   * Each call wraps a new BackchannelDataSource in the ChatRecipientsDataSource. Its three
   * services come through module.appComponent, and the caller's scope is passed on as given.
   */
  @Override
  public final ChatRecipientsDataSource create(ApplicationScope scope) {
    return new ChatRecipientsDataSource(new BackchannelDataSource(this.component.module.appComponent.inviteServiceProvider.get(), this.component.module.appComponent.userManagerProvider.get(), this.component.module.appComponent.errorConverterProvider.get()), scope);
  }
}
