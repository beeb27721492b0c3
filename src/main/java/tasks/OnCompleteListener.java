/*
 * Callback interface a caller implements to receive a finished task.
 */
package tasks;

public interface OnCompleteListener<ResultT> {
   void onComplete(Task task);
}
