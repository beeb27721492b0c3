/*
 * Shared singleton executors: one posting to the main thread, one running inline.
 */
package tasks;

public final class TaskExecutors {

   public static final MainThreadExecutor mainThread = new MainThreadExecutor();
   public static final DirectExecutor direct = new DirectExecutor();

}
