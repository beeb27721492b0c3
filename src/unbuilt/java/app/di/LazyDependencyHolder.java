/*
 * Keeps the ApplicationComponent for LazyDependency users, plus a public mutable delegate that
 * stays null until something assigns it.
 */
package app.di;

import delegates.LazyDelegate;
import dependencies.LazyDependency;

public final class LazyDependencyHolder implements LazyDependency {
    public LazyDelegate delegate;
    public final ApplicationComponent appComponent;

    public LazyDependencyHolder(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
