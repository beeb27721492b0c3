package app.di;

/**
 * Holds only the application graph.
 */
public final class ChannelComponentBuilder implements w5.d_2 {
    public final ApplicationComponent component;

    public ChannelComponentBuilder(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }
}
