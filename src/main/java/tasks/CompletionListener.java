/*
 * Callback contract through which a completed task is handed to a listener.
 */
package tasks;

public interface CompletionListener<ResultT> {
	void onComplete(Task task);
}
