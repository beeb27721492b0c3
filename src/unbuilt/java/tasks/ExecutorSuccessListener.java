/*
 * Adapts an OnSuccessListener. Only successful tasks pass, and if a listener is set it queues a
 * TaskActionRunnable of kind 0 on the executor, which checks the listener under the same lock
 * again before calling onSuccess with the result.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorSuccessListener<ResultT> implements CompletionListener<ResultT> {

   public final Object lock = new Object();

   public final Executor executor;
   public final OnSuccessListener<? super ResultT> listener;

   public ExecutorSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task task) {
      if(task.isSuccessful()){
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new TaskActionRunnable(this, task, 0));
      }
   }

}
