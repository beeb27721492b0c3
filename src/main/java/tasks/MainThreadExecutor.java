/*
 * Executor that posts each runnable to a main-looper Handler, so it runs later on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

   public final Handler handler = new Handler(Looper.getMainLooper());

   public MainThreadExecutor() {
   }

   @Override
   public final void execute(Runnable runnable) {
      this.handler.post(runnable);
   }
}
