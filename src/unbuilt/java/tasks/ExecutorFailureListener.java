/*
 * Adapts an OnFailureListener. On completion it ignores successful tasks and, if a listener is
 * set, queues a TaskCallbackRunnable of kind 0 on the executor, which later passes the task's
 * exception to onFailure.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorFailureListener<ResultT> implements CompletionListener<ResultT> {

   public final Object lock = new Object();

   public final Executor executor;
   public final OnFailureListener listener;

   public ExecutorFailureListener(Executor executor, OnFailureListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task task) {
      if(task.isSuccessful()){
         return;
      }

      synchronized(this.lock) {
         if (this.listener == null) {
            return;
         }
      }

      this.executor.execute(new TaskCallbackRunnable(this, task, 0));
   }

}
