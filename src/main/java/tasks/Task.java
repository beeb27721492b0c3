package tasks;

import java.util.ArrayDeque;

/**
 * Result side of a task: TaskCompletionSource completes it once, and the dispatcher then hands it
 * to each completion listener in the order they were added.
 */
public final class Task<ResultT> {

   public final Object lock = new Object();
   public final ListenerQueue dispatcher = new ListenerQueue();

   public boolean completed;
   public ResultT result;
   public Exception exception;

   public final boolean isComplete() {
      synchronized (lock) {
         return completed;
      }
   }

   public final boolean isSuccessful() {
      synchronized (lock) {
         return completed && exception == null;
      }
   }

   public final ResultT getResult() {
      synchronized (lock) {
         if (!completed) {
            throw new IllegalStateException("Task is not yet complete");
         }
         if (exception != null) {
            throw new RuntimeException(exception);
         }
         return result;
      }
   }

   public final Exception getException() {
      synchronized (lock) {
         return exception;
      }
   }

   /** Listeners waiting for the task; each gets the completed task once. */
   public static final class ListenerQueue {
      private final ArrayDeque<CompletionListener<?>> listeners = new ArrayDeque<>();

      public final void add(Task<?> task, CompletionListener<?> listener) {
         synchronized (task.lock) {
            if (!task.completed) {
               listeners.add(listener);
               return;
            }
         }
         listener.onComplete(task);
      }

      public final void dispatch(Task<?> task) {
         while (true) {
            CompletionListener<?> next;
            synchronized (task.lock) {
               next = listeners.poll();
            }
            if (next == null) {
               return;
            }
            next.onComplete(task);
         }
      }
   }
}
