/*
 * Runs one of several unrelated deferred actions on three objects captured at construction, with
 * kind choosing the action. Kind 0 scrolls a list, kind 1 makes two calls on one object, and any
 * kind other than 0, 1 or 2 hands all three objects to EglRenderer.c.
 */
package app.feed.items3;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.google.android.exoplayer2.audio.a_2;
import com.google.android.exoplayer2.n_2;
import kotlin.jvm.internal.Intrinsics;
import zj.g_2;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;

// package: app.feed.items3

// Shared runnable; kind selects which of the bundled actions runs.
public final class RunnableTask implements Runnable {
    public final int kind;
    /**
     * The three object fields change meaning with kind. target is the recycler view, the a_2.a_3
     * object or the EglRenderer. events is the list, the n_2 value or the CountDownLatch. event is
     * the EventInClub, the g_2 value or the frame listener.
     */
    public final Object target;
    public final Object events;
    public final Object event;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) this.target;
                List list = (List) this.events;
                EventInClub eventInClub = (EventInClub) this.event;
                Intrinsics.checkNotNullParameter(clubhouseEpoxyRecyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(list, "$events");
                Intrinsics.checkNotNullParameter(eventInClub, "$event");
                // Scrolls one past the event's index: an event at index 2 scrolls to position 3.
                // An event absent from the list gives indexOf -1, so the scroll goes to position
                // 0.
                clubhouseEpoxyRecyclerView.smoothScrollToPosition(list.indexOf(eventInClub) + 1);
                return;
            case 1:
                a_2.a_3 audioSinkHandler = (a_2.a_3) this.target;
                n_2 data = (n_2) this.events;
                g_2 extra = (g_2) this.event;
                a_2 defaultAudioSink = audioSinkHandler.b;
                int i = ol.z.a;
                defaultAudioSink.p();
                // p() on the object in b runs before B(data, extra) is called on that same object.
                audioSinkHandler.b.B(data, extra);
                return;
            case 2:
                Objects.requireNonNull((wk.b_2.a_2) this.target);
                throw null;
            default:
                EglRenderer.c((EglRenderer) this.target, (CountDownLatch) this.events, (EglRenderer.FrameListener) this.event);
                return;
        }
    }

    /**
     * kind comes last here although it is the first field; the three objects keep their argument
     * order.
     */
    public RunnableTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.events = obj2;
        this.event = obj3;
    }
}
