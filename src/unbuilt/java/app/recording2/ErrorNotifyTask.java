/*
 * Runnable that hands a stored exception to the owner handler's listener. The listener is read
 * when the task runs, not when it is built, and the error is dropped if no listener is set.
 */
package app.recording2;

import codec.Listener;

public final class ErrorNotifyTask implements Runnable {
	public final CallbackHandler owner;
	public final ActivityRetainedComponent recorder;
	public final Exception error;
	
	@Override
	public final void run() {
		Listener listener = owner.listener;
		if (null != listener) {
			listener.onError(error);
		}
	}
	
	public ErrorNotifyTask(CallbackHandler owner, ActivityRetainedComponent recorder, Exception error) {
		this.owner = owner;
		this.recorder = recorder;
		this.error = error;
	}
}
