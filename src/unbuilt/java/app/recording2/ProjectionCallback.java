/*
 * MediaProjection callback that stops the linked ScreenRecorder whenever the projection reports
 * that it has stopped.
 */
package app.recording2;

import android.media.projection.MediaProjection;

public final class ProjectionCallback extends MediaProjection.Callback {
	public final ScreenRecorder target;
	
	public ProjectionCallback(ScreenRecorder screenRecorder) {
		target = screenRecorder;
	}

	@Override
	public final void onStop() {
		target.stop();
	}
}
