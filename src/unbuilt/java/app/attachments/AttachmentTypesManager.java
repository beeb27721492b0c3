/*
 * Lazily created, process-wide holder of one AttachmentTypesState built together with the manager.
 * getInstance is synchronized on the class, so concurrent first calls share a single instance.
 */
package app.attachments;

import com.instabug.chat.settings.AttachmentTypesState;

public final class AttachmentTypesManager {
   public static AttachmentTypesManager instance;
   public AttachmentTypesState attachmentTypesState = new AttachmentTypesState();

   public static synchronized AttachmentTypesManager getInstance() {
      AttachmentTypesManager manager;
      if ((manager = instance) == null) {
         manager = new AttachmentTypesManager();
         instance = manager;
      }

      return manager;
   }
}
