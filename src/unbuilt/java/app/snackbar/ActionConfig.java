/*
 * Plain holder for an action's text and color resource ids, its listener, and a value of type x.
 */
package app.snackbar;

import com.instabug.featuresrequest.ui.custom.x;

public final class ActionConfig {
   public ActionListener listener;
   public int textRes;
   public int colorRes;
   public x type;

   public ActionConfig(int textRes, int colorRes, ActionListener listener, x type) {
      this.textRes = textRes;
      this.colorRes = colorRes;
      this.listener = listener;
      this.type = type;
   }
}
