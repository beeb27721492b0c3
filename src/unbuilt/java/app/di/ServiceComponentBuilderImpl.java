/*
 * Only stores the application component passed in; no service-specific input is set or checked
 * here.
 */
package app.di;

import builders.ServiceComponentBuilder;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final ApplicationComponent appComponent;

    public ServiceComponentBuilderImpl(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
