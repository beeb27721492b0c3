/*
 * Shared Runnable whose action depends on kind. Kind 0 forwards a MediaFormat in arg3 to the
 * listener of the CallbackHandler in arg1. Kind 1 sends a user-attributes network request only
 * once its TTL has expired. Any other kind runs a StepRecorder against the Activity in arg2. The
 * arguments are untyped and cast per kind, so the constructor's caller must pass objects that
 * match the kind, or run throws ClassCastException.
 */
package app.recording2;

import android.app.Activity;
import android.media.MediaFormat;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;

import app.hierarchy.CreateChannelContainerState;
import codec.Listener;
import fragment.lifecycle.StepRecorder;
import network.NetworkRequest;
import sinks.NavDeepLinkRequest;
import storage.KeyValueStore;
import ui.ActivityRunner;

import java.util.Objects;

public final class DispatchTask implements Runnable {
	public final int kind;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	
	@Override
	public final void run() {
		switch (kind){
			case 0:
				Listener listener = ((CallbackHandler) arg1).listener;
				if (null != listener) {
					listener.onOutputFormatChanged((MediaFormat) arg3);
				}
				return;
			case 1:
				// For kind 1, arg1 supplies the store and network manager, arg2 the request to
				// send, and arg3 the callback handed to the response handler.
				NavDeepLinkRequest request = (NavDeepLinkRequest) arg1;
				NetworkRequest networkRequest = (NetworkRequest) arg2;
				NetworkRequest.RequestCallback callback = (NetworkRequest.RequestCallback) arg3;
				// The request must be non-null because its store is read, while a null
				// networkRequest only skips sending. For example, with now at 5000, a last sync at
				// 1000 and a TTL of 3000, 4000 > 3000 and the request is sent. With a TTL of 4000,
				// the strict comparison fails and nothing is sent.
				Objects.requireNonNull(request);
				// Only send the request once the time since the last sync exceeds the stored TTL
				if (TimeUtils.currentTimeMillis() - ((KeyValueStore) request.store).getLong("key_user_attrs_last_sync") > ((KeyValueStore) request.store).getLong("key_user_attrs_ttl") && networkRequest != null) {
					((NetworkManager) request.networkManager).doRequest("CORE", 1, networkRequest, new CreateChannelContainerState(request, callback, 11, null));
				}
				return;
			default:
				ActivityRunner.run((Activity) arg2, new StepRecorder(this, 10));
		}
	}
	
	/**
	 * The parameter order differs from the field order, because kind comes last.
	 */
	public DispatchTask(Object arg1, Object arg2, Object arg3, int kind) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
}
