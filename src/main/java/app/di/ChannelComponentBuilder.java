/*
 * Keeps the supplied AppComponent in a public final field.
 */
package app.di;

public final class ChannelComponentBuilder {
    public final AppComponent component;

    public ChannelComponentBuilder(AppComponent applicationComponent) {
        this.component = applicationComponent;
    }
}
