/*
 * Adapts an OnCompleteListener to a CompletionListener. When the task finishes and a listener is
 * set (checked under this object's lock), it hands a DispatchRunnable carrying itself and the task
 * to the chosen executor.
 */
package tasks;

import java.util.concurrent.Executor;

import app.oblanex.DispatchRunnable;

public final class ExecutorCompleteListener<ResultT> implements CompletionListener<ResultT> {

   public final Object lock = new Object();

   public final Executor executor;
   public final OnCompleteListener<ResultT> listener;

   public ExecutorCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onComplete(Task task) {
      synchronized(this.lock) {
         if (this.listener == null) {
            return;
         }
      }

      this.executor.execute(new DispatchRunnable(this, task, 1));
   }
}
