package app.di;

import componentbuilders.ComponentBuilder;

/**
 * Holds only the app component it was constructed with.
 */
public final class ApplicationComponentBuilder implements ComponentBuilder {

    public final AppComponent appComponent;

    public ApplicationComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
