package app.di;

import m10.ViewBuilder;

/**
 * Only holds the app component and declares no builder methods of its own.
 */
public final class ViewBuilderImpl implements ViewBuilder {
   public final AppComponent component;

   public ViewBuilderImpl(final AppComponent component) {
      super();
      this.component = component;
   }
}
