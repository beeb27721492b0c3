/*
 * Runnable that chooses its work by an integer kind and takes a target and an extra object whose
 * types depend on that kind. Kind 0 runs an optional end action and then hides a view. The default
 * case moves a VideoSurfaceView onto a new SurfaceTexture: it wraps the texture in a new Surface,
 * stores both on the view and notifies each registered listener. Only then does it release the
 * previous texture and surface.
 */
package app.ui.handlers;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;

import app.video.VideoSurfaceView;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                q30.a_2 endAction = (q30.a_2) target;
                View $this$fadeOut = (View) extra;
                Intrinsics.checkNotNullParameter($this$fadeOut, "$this_fadeOut");
                // A null end action is allowed; the view is hidden either way.
                if (endAction != null) {
                    endAction.invoke();
                }
                ViewExtensionsKt.hide($this$fadeOut);
                return;
            case 1:
                androidx.activity.l_2.g(target);
                throw null;
            default:
                VideoSurfaceView this$0 = (VideoSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) extra;
                SurfaceTexture currentSurfaceTexture = this$0.surfaceTexture;
                Surface currentSurface = this$0.surface;
                Surface newSurface = new Surface(surfaceTexture);
                // The new texture and surface are stored before the listeners are told, so a
                // listener that reads the view's fields sees the new values.
                this$0.surfaceTexture = surfaceTexture;
                this$0.surface = newSurface;
                // Listeners get the new surface while the old one is still valid, which gives them
                // a chance to switch over before it is released.
                for (VideoSurfaceView.SurfaceListener host : this$0.surfaceListeners) {
                    host.onSurfaceCreated(newSurface);
                }
                // Make sure to release old texture and surface last
                if (currentSurfaceTexture != null) {
                    currentSurfaceTexture.release();
                }
                // Either old value is null when the view had none yet, and each is released only
                // when present.
                if (currentSurface != null) {
                    currentSurface.release();
                }
                return;
        }
    }

    public TaskRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
}
