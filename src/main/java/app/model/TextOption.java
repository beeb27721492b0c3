/*
 * Selectable text entry whose constructor sets only text and enabled, so index stays 0 and label
 * stays null.
 */
package app.model;

public final class TextOption {
   public boolean enabled;
   public int index;
   public String label;
   public CharSequence text;

   public TextOption(CharSequence text, CharSequence sequence, boolean enabled, String value) {
      this.text = text;
      this.enabled = enabled;
   }
}
