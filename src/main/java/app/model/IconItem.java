/*
 * Value holder for a list entry with an icon. Equality depends only on id and key, so items whose
 * title, subtitle or icon differ still compare equal.
 */
package app.model;

import android.graphics.Bitmap;

public final class IconItem {
   public int id;
   public String key;
   public String subtitle;
   public Bitmap icon;
   public String title;

   public IconItem(int id, String title, String key, String subtitle, Bitmap icon) {
      this.id = id;
      this.title = title;
      this.key = key;
      this.subtitle = subtitle;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof IconItem) {
         IconItem item = (IconItem)other;
         // The receiver's key must be non-null because key.equals is called on it. The other
         // item's key may be null, and then the items compare unequal.
         if (this.id == item.id && this.key.equals(item.key)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed hash gives equal items equal hashes, as equals requires.
      return 88;
   }
}
