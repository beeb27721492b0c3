/*
 * Implements ChannelComponentBuilder by storing the app component and user-scope component passed
 * to its constructor in two final fields.
 */
package app.di;

import app.clip.ChannelComponentBuilder;

public final class PresenceClickHandler implements ChannelComponentBuilder {
    public final AppComponentImpl appComponent;
    public final UserScopeComponentImpl userScopeComponent;

    public PresenceClickHandler(AppComponentImpl appComponent, UserScopeComponentImpl userScopeComponent) {
        this.appComponent = appComponent;
        this.userScopeComponent = userScopeComponent;
    }
}
