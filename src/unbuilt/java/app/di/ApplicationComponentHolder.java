/*
 * Exposes one ApplicationComponent through the ComponentHolder interface, stored once in the final
 * appComponent field.
 */
package app.di;

import components.ComponentHolder;

public final class ApplicationComponentHolder implements ComponentHolder {
    public final ApplicationComponent appComponent;

    public ApplicationComponentHolder(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }
}
