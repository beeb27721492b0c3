/*
 * Executor that runs each submitted runnable immediately on the calling thread.
 */
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

   public DirectExecutor() {
   }

   @Override
   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
