/*
 * Keeps the app component it was built with and declares no other members.
 */
package app.di;

import m10.ServiceBuilder;

public final class ServiceBuilderImpl implements ServiceBuilder {
   public final AppComponent component;

   public ServiceBuilderImpl(final AppComponent component) {
      super();
      this.component = component;
   }
}
