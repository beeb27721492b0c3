/*
 * Producer side of a task. The first call to setResult or setException marks the shared task
 * completed under its lock and stores the value, and any later call returns false. Listeners are
 * dispatched only after the lock is released.
 */
package tasks;

public final class TaskCompletionSource<ResultT> {

   public final Task<ResultT> task = new Task<>();

   public final boolean setException(Exception exception) {
      Task<ResultT> t = this.task;
      synchronized (t.lock) {
         if (t.completed) {
            return false;
         } else {
            t.completed = true;
            t.exception = exception;

         }
      }
      t.dispatcher.dispatch(t);
      return true;
   }

   public final boolean setResult(ResultT result) {
      Task<ResultT> t = this.task;
      synchronized (t.lock) {
         if (t.completed) {
            return false;
         } else {
            t.completed = true;
            t.result = result;
         }
      }
      t.dispatcher.dispatch(t);
      return true;
   }

}
