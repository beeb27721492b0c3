package app.di;

import appcontext.ContextFactory;
import com.airbnb.mvrx.MavericksViewModel;
import evnebex.settings.SettingsEvneBexViewState;
import viewmodel.ViewModelFactory;
import viewstate.ScreenState;

public final class SettingsEvneBexViewModelFactory implements ViewModelFactory {
  public final RetainedComponent.SwitchingProvider component;

  public SettingsEvneBexViewModelFactory(RetainedComponent.SwitchingProvider component) {
    this.component = component;
  }

  /**
   * Expects a SettingsEvneBexViewState. The context, obtained from the context module, sits
   * third between user manager and resources, so keep that position when editing.
   */
  @Override
  public final MavericksViewModel create(ScreenState state) {
    return new com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel((SettingsEvneBexViewState) state, this.component.component.eventTrackerProvider.get(), this.component.component.userManagerProvider.get(), ContextFactory.provideContext(this.component.component.contextModule), this.component.component.resourcesProvider.get(), this.component.component.appStateProvider.get());
  }
}
