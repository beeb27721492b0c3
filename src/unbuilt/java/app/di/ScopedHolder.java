/*
 * Holds the app component and a ScopedHelper field that stays null until something assigns it.
 */
package app.di;

import wc.ComponentHolder;
import xc.ScopedHelper;

public final class ScopedHolder implements ComponentHolder {
   public final AppComponent component;
   public ScopedHelper helper;

   public ScopedHolder(final AppComponent component) {
      super();
      this.component = component;
   }
}
