/*
 * Implements four callback interfaces over one constructor-supplied target, cast to what each
 * callback needs: a swipe refresh sends a refresh event from the channel fragment, the guarded
 * section runs a store task, the mapper folds cursor rows into a map of sets keyed by id, and the
 * listener-group event reports player state or notifies an observer depending on kind.
 */
package app.channel.listeners;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.ui.channels.ChannelFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import control.RefreshChannel;
import encoding.Encoding;
import events.ListenerGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import playback.PlaybackObserver;
import player.PlayerInfo;
import store.EventStore;
import store.StoreTask;
import sync.SyncGuard;

public final class ChannelDataHandler implements SwipeRefreshLayout.OnRefreshListener, SyncGuard.Section, EventStore.Mapper, ListenerGroup.Event {
    /**
     * Read only by invoke, where 3 picks the player-state branch and every other value the
     * observer branch.
     */
    public final int kind;
    public final Object target;

    public ChannelDataHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        return ((StoreTask) this.target).perform();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                PlayerInfo playerInfo = (PlayerInfo) this.target;
                com.google.android.exoplayer2.x_2.b_2 listener = (com.google.android.exoplayer2.x_2.b_2) obj;
                int classInit = com.google.android.exoplayer2.k_2.H;
                listener.d(playerInfo.state.value);
                return;
            }
            default:
                ((PlaybackObserver) obj).notifyChange();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Rows go into this map in place; apply always returns null.
        Map<Long, Set<EventStore.Metadata>> map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 0 is the id; the first row for an id creates its set, and later rows add to
            // it, e.g. rows (5,a,b) then (5,c,d) leave key 5 holding both pairs.
            Set<EventStore.Metadata> set = map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onRefresh() {
        ChannelFragment channelFragment = (ChannelFragment) this.target;
        KProperty<Object>[] properties = ChannelFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        channelFragment.getViewModel().send(RefreshChannel.INSTANCE);
    }
}
