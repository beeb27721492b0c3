/*
 * Dependency-injection provider for the Application. Each get() resolves the Application from the
 * module's context through the app scope holder. If that lookup yields null, requireNonNull throws
 * a NullPointerException, because the provides method is declared non-null.
 */
package app.clip;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import di.AppScopeHolder;
import modules.ApplicationModule;

public final class ApplicationProvider implements Provider<Application> {
  private final ApplicationModule module;

  public ApplicationProvider(ApplicationModule module2) {
    this.module = module2;
  }

  public Application get() {
    return provideApplication(this.module);
  }

  public static Application provideApplication(ApplicationModule instance) {
    Application application = AppScopeHolder.getApplication(instance.context);
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
