/*
 * Acts as one callback object for several unrelated interfaces: a Sentry event filter, a
 * swipe-refresh listener, an execution-guard block, a media DRM provider and a listener event.
 * Each method casts the constructor's target to the type it needs, so an instance works only
 * through the interface its target fits; kind matters only to invoke().
 */
package app.di;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;

import eventhint.EventHint;
import guard.ExecutionGuard;

import io.sentry.SentryOptions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import listeners.ListenerEvent;
import media.MediaSourceBuilder;
import playback.PlayerSnapshot;
import playerevents.PlayerEventListener;
import sentrydata.ExceptionRecord;
import sentrydata.FrameRecord;
import sentrydata.StackTraceRecord;
import storage.StoreComponent;

public final class MultiCallbackAdapter implements SentryOptions.b_2, SwipeRefreshLayout.OnRefreshListener, ExecutionGuard.Block, MediaSourceBuilder.DrmProvider, ListenerEvent {

    // Selects which callback behaviour invoke() runs.
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Drops events whose stack trace contains a frame from a "com.giphy" module.
    public final io.sentry.k_2 b(io.sentry.k_2 event, EventHint hint) {
        // found works as a boolean flag; it becomes 1 once any frame matches, which ends both
        // loops.
        int found = 0;
        List exceptions = event.c();
        if (exceptions == null) {
            // A missing exception list is treated as empty, so such an event is kept.
            exceptions = EmptyList.INSTANCE;
        }
        if (!(exceptions instanceof Collection) || !exceptions.isEmpty()) {
            Iterator iterator = exceptions.iterator();
            while (iterator.hasNext()) {
                StackTraceRecord stackTrace = ((ExceptionRecord) iterator.next()).stackTrace;
                List frames = stackTrace != null ? stackTrace.frames : null;
                if (frames == null) {
                    // Exceptions with no stack trace or no frames add nothing to the search.
                    frames = EmptyList.INSTANCE;
                }
                if (!(frames instanceof Collection) || !frames.isEmpty()) {
                    Iterator frameIterator = frames.iterator();
                    while (frameIterator.hasNext()) {
                        String module = ((FrameRecord) frameIterator.next()).module;
                        if (module == null) {
                            module = "";
                        }
                        if (kotlin.text.b_2.A0(module, "com.giphy", true)) {
                            found = 1;
                            break;
                        }
                    }
                }
                if (found != 0) {
                    break;
                }
            }
        }
        if (found != 0) {
            // A null result marks the event as dropped; otherwise the same event object passes
            // through unchanged.
            return null;
        }
        return event;
    }

    /**
     * target must be a StoreComponent here; the block runs its maintenance and always returns
     * null.
     */
    @Override
    public final Object execute() {
        ((StoreComponent) this.target).maintenance.perform();
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 3 expects a PlayerSnapshot target and hands its state to the listener; any other
        // kind ignores the target and calls onPlayerEvent on the listener.
        switch (this.kind) {
            case 3: {
                PlayerSnapshot snapshot = (PlayerSnapshot) this.target;
                com.google.android.exoplayer2.x_2.b_2 eventListener = (com.google.android.exoplayer2.x_2.b_2) listener;
                eventListener.x(snapshot.state);
                return;
            }
            default:
                ((PlayerEventListener) listener).onPlayerEvent();
                return;
        }
    }

    /**
     * Ignores the media item and returns the target as the DRM object, so target must already be
     * of that type.
     */
    @Override
    public final com.google.android.exoplayer2.drm.c_2 provideDrm(com.google.android.exoplayer2.r_2 mediaItem) {
        return (com.google.android.exoplayer2.drm.c_2) this.target;
    }

    @Override
    public final void onRefresh() {
        // Refresh(true) is dispatched on every swipe, and target must be the list fragment whose
        // view model receives it.
        EvneBexListFragment evneBexListFragment = (EvneBexListFragment) this.target;
        evneBexListFragment.getViewModel().dispatch(new EvneBexListViewModel.Refresh(true));
    }
}
