/*
 * Lookup table from the ordinals of enum x to case numbers. Ordinals 0, 1 and 2 map to 1, 2 and 3,
 * and any further ordinals stay 0.
 */
package app.snackbar;

import com.instabug.featuresrequest.ui.custom.x;

public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$com$instabug$featuresrequest$ui$custom$x = new int[x.values().length];

   static {
      // Each entry is set in its own try block, so a NoSuchFieldError skips only that entry.
      try {
         $SwitchMap$com$instabug$featuresrequest$ui$custom$x[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$instabug$featuresrequest$ui$custom$x[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         $SwitchMap$com$instabug$featuresrequest$ui$custom$x[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
