/*
 * Android Handler bound to a chosen Looper that carries a replaceable Listener for the tasks that
 * deliver results through it.
 */
package app.recording2;

import android.os.Handler;
import android.os.Looper;

import codec.Listener;

public final class CallbackHandler extends Handler {
	public Listener listener;
	
	public CallbackHandler(Looper looper, Listener listener) {
		super(looper);
		this.listener = listener;
	}
}
