/*
 * One Runnable class runs several unrelated jobs, and the kind field selects which one. run casts
 * the untyped target to whatever that kind expects. The one-argument constructor fixes kind to 1
 * for an AnimationDrawable. The two-argument constructor accepts any kind, so the caller must pair
 * kind and target correctly, or the cast throws ClassCastException.
 */
package app.oblanex;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import cache.CacheManager;
import cache.DiskCache;
import chatpresenter.ChatPresenter;
import chatui.ChatContract;
import com.instabug.library.core.ui.InstabugBaseFragment;
import readqueue.ReadQueueItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class TaskRunner implements Runnable {

  public final int kind;

  public final Object target;

  public TaskRunner(AnimationDrawable animationDrawable) {
    this.kind = 1;
    this.target = animationDrawable;
  }

  public TaskRunner(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }


  // The kind selects the job: 0 marks outdated pack versions as stale, 1 starts an animation,
  // 2 registers the chat disk caches, anything else refreshes the chat presenter.
  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        com.google.android.play.core.assetpacks.c_2 storage = (com.google.android.play.core.assetpacks.c_2) this.target;
        for (File file : (ArrayList<File>) (ArrayList) storage.h()) {
          // A null listing, meaning the entry is not a readable directory, skips the entry
          // entirely.
          if (file.listFiles() != null) {
            com.google.android.play.core.assetpacks.c_2.i(file);
            // The value from d is both compared with the app's version code and used as the
            // subdirectory name for the marker. For example, d returns 12 while the version code
            // is 13, so the file file/12/stale.tmp is created.
            long latestVersion = com.google.android.play.core.assetpacks.c_2.d(file, false);
            if (storage.b.getVersionCode() != latestVersion) {
              File staleMarker = new File(new File(file, String.valueOf(latestVersion)), "stale.tmp");
              try {
                // createNewFile leaves an existing marker in place, so running this again is
                // harmless.
                staleMarker.createNewFile();
              } catch (IOException e) {
                // A failed marker write is only logged, and the loop continues with the children
                // and the remaining entries.
                com.google.android.play.core.assetpacks.c_2.c.j("Could not write staleness marker.");
              }
            }
            // The directory is listed again after the marker step, so a newly created version
            // directory is included when i runs on each child.
            File[] listFiles = file.listFiles();
            for (File child : listFiles) {
              com.google.android.play.core.assetpacks.c_2.i(child);
            }
          }
        }
        return;
      case 1:
        ((AnimationDrawable) this.target).start();
        return;
      case 2:
        try {
          // Both caches are registered with the CacheManager singleton. If the second constructor
          // throws, the first cache stays registered and the error is only logged.
          DiskCache chatsCache = new DiskCache<>((Context) this.target, "chats_disk_cache", "/chats.cache", com.instabug.chat.model.d_2.class);
          CacheManager.getInstance().addCache(chatsCache);
          DiskCache readQueueCache = new DiskCache<>((Context) this.target, "read_queue_disk_cache_key", "/read_queue.cache", ReadQueueItem.class);
          CacheManager.getInstance().addCache(readQueueCache);
          return;
        } catch (Exception e) {
          androidx.activity.result.c_2.j(e, new StringBuilder("failed to prepare chat cache due to "), "IBG-BR");
          return;
        }
      default:
        InstabugBaseFragment fragment = (com.instabug.chat.ui.chat.i) this.target;
        int ignored = com.instabug.chat.ui.chat.i.F1;
        ChatContract presenter = fragment.c;
        // A fragment whose presenter is not set is skipped rather than refreshed.
        if (presenter != null) {
          ((ChatPresenter) presenter).refresh();
        }
    }
  }
}
