/*
 * A Runnable holding one deferred action, chosen by kind; owner and payload hold the objects that
 * branch casts and uses, so each kind must be built with matching types. The actions include
 * removing a banner view, passing a playback event or error to a sink, and unregistering activity
 * listeners. Others end a UI trace, deliver an attachment, or read a frame from a video file and
 * hand the bitmap to the background executor. Nothing here picks a thread: each action runs
 * wherever the caller posts the runnable.
 */
package app.ui.handlers;

import app.di.ParcelMapHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.Choreographer;
import android.view.View;

import com.instabug.library.model.Attachment;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import app.defaults.BitmapCallback;
import app.events.InstabugErrorReporter;
import app.listeners.ActivityLifecycleListener;
import app.listeners.ActivityStateListener;
import app.ui.callbacks.CallbackHolder;
import attachments.AttachmentManipulationHandler;
import checks.ParamChecks;
import concurrent.BackgroundExecutor;
import directions.NavigateToSelectGameDirection;
import events.PlaybackEvent;
import frames.UiTraceFrameCallback;
import logging.InstabugLog2;
import platform.PlatformUtil;
import playback.EventSink;
import tasks.BitmapDelivery;
import tracing.UiTraceSession;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Zero to eight have their own cases; any other value takes the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DeferredActionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityLifecycleListener activityLifecycleListener;
        ActivityStateListener activityStateListener;
        ActivityLifecycleListener activityLifecycleListener2;
        ActivityStateListener activityStateListener2;
        switch (this.kind) {
            case 0:
                BannerContainer this$0 = (BannerContainer) this.owner;
                View viewToRemove = (View) this.payload;
                ParamChecks.checkNotNull(this$0, "this$0");
                ParamChecks.checkNotNull(viewToRemove, "$viewToRemove");
                // Both the container and the view must be non-null; otherwise checkNotNull fails
                // before the removal.
                this$0.removeView(viewToRemove);
                return;
            case 1:
                com.google.android.exoplayer2.audio.a_2 listener = ((com.google.android.exoplayer2.audio.a_2.a_3) this.owner).b;
                Exception writeException = (Exception) this.payload;
                int i = PlatformUtil.sdkInt;
                listener.e0(writeException);
                return;
            case 2:
                ParcelMapHelper.handle(this.owner);
                throw null;
            case 3:
                EventSink eventSink = ((EventSink.Handler) this.owner).sink;
                PlaybackEvent playbackEvent = (PlaybackEvent) this.payload;
                int i2 = PlatformUtil.sdkInt;
                // Kinds three and four both reach the sink through the handler: three delivers a
                // playback event, four an error.
                eventSink.onPlaybackEvent(playbackEvent);
                return;
            case 4:
                EventSink eventSink2 = ((EventSink.Handler) this.owner).sink;
                Exception exc = (Exception) this.payload;
                int i3 = PlatformUtil.sdkInt;
                eventSink2.onError(exc);
                return;
            case 5:
                CallbackHolder callbackHolder = (CallbackHolder) this.owner;
                Activity activity = (Activity) this.payload;
                Objects.requireNonNull(callbackHolder);
                // A listener is unregistered only when the activity is non-null and its reference
                // still yields a listener. The reference is then cleared, so a second run finds it
                // null and skips that listener.
                if (activity != null && callbackHolder.stateListenerRef != null && (activityStateListener = (ActivityStateListener) callbackHolder.stateListenerRef.get()) != null) {
                    activityStateListener.unregister(activity);
                    callbackHolder.stateListenerRef = null;
                }
                if (activity != null && callbackHolder.lifecycleListenerRef != null && (activityLifecycleListener = (ActivityLifecycleListener) callbackHolder.lifecycleListenerRef.get()) != null) {
                    activityLifecycleListener.unregister(activity);
                    callbackHolder.lifecycleListenerRef = null;
                    return;
                }
                return;
            case 6:
                UiTraceSession uiTraceSession = (UiTraceSession) this.owner;
                Activity activity2 = (Activity) this.payload;
                // Logs the activity the trace is ending in; the activity must be non-null because
                // toString is called on it.
                StringBuilder message = android.support.v4.media.a_2.o("Ui trace", "", " is ending in ");
                message.append(activity2.toString());
                uiTraceSession.logger.log(message.toString());
                UiTraceFrameCallback uiTraceFrameCallback = uiTraceSession.frameCallback;
                // The frame callback is removed from its Choreographer before the listeners are
                // unregistered.
                if (uiTraceFrameCallback != null) {
                    Choreographer choreographerInstance = uiTraceFrameCallback.choreographer;
                    choreographerInstance.removeFrameCallback(uiTraceFrameCallback);
                }
                try {
                    if (!(uiTraceSession.stateListenerRef == null || (activityStateListener2 = (ActivityStateListener) uiTraceSession.stateListenerRef.get()) == null)) {
                        activityStateListener2.unregister(activity2);
                        uiTraceSession.stateListenerRef = null;
                    }
                    if ((uiTraceSession.lifecycleListenerRef == null || (activityLifecycleListener2 = (ActivityLifecycleListener) uiTraceSession.lifecycleListenerRef.get()) == null) ? false : true) {
                        activityLifecycleListener2.unregister(activity2);
                        uiTraceSession.lifecycleListenerRef = null;
                    }
                    uiTraceSession.logger.log("uiTraceModel or currentSession is null, can't insert to DB");
                    return;
                } catch (Exception e) {
                    InstabugErrorReporter.report(e, "Unable to end ui trace", 0);
                    return;
                }
            case 7:
                AttachmentManipulationHandler callback = (AttachmentManipulationHandler) this.owner;
                Attachment attachment = (Attachment) this.payload;
                callback.onAttachment(attachment);
                return;
            case 8:
                String str = (String) this.owner;
                BitmapCallback callback2 = (BitmapCallback) this.payload;
                Bitmap bitmap = null;
                // A missing file skips extraction, but the callback is still reached below with a
                // null bitmap.
                if (new File(str).exists()) {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(str);
                        bitmap = mediaMetadataRetriever.getFrameAtTime();
                    } catch (IllegalArgumentException e2) {
                        InstabugLog2.error("VideoManipulationUtils", "Error while extracting video frame", e2);
                    } finally {
                        try {
                            // release runs on every path, and an IOException from it is passed
                            // through rethrow without being wrapped.
                            mediaMetadataRetriever.release();
                        } catch (IOException e3) {
                            throw rethrow(e3);
                        }
                    }
                }
                // The bitmap, null or not, is wrapped with the callback in a BitmapDelivery and
                // handed to the background executor.
                BackgroundExecutor.execute(new BitmapDelivery(callback2, bitmap, 11));
                return;
            default:
                io.sentry.android.core.h_2 this$2 = (io.sentry.android.core.h_2) this.owner;
                this$2.f = this$2.j((NavigateToSelectGameDirection) this.payload);
                return;
        }
    }

    // Lets a checked exception pass out of run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
