/*
 * One adapter object implements five callback interfaces around a single stored target. Each
 * callback casts that target to the type it needs, so an instance works only for the callback
 * matching the object it was built with; any other callback throws ClassCastException.
 */
package app.explore;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.ui.explore.ExploreFragment;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.exoplayer2.x_2;
import com.instabug.library.annotation.AnnotationView;

import el.c0_2;

import il.o0_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import xk.q;

public final class ExploreClickHandler2 implements SwipeRefreshLayout.OnRefreshListener, fl.a_2.a_3, c0_2.a_2, cn.m_2.a_2, AnnotationView.g_2 {
    public final Object target;

    public ExploreClickHandler2(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        // On swipe-to-refresh, the fragment's view model is asked to reload by sending it the
        // RefreshExplore action.
        ExploreFragment exploreFragment = (ExploreFragment) this.target;
        ExploreFragment.Companion companion = ExploreFragment.Companion;
        Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
        exploreFragment.getViewModel().processAction(RefreshExplore.INSTANCE);
    }

    @Override
    public final Object execute() {
        dl.m_2 source = (dl.m_2) this.target;
        for (q context : source.b.W()) {
            source.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        c0_2 store = (c0_2) this.target;
        Cursor cursor = (Cursor) obj;
        uk.b_2 companion = c0_2.C1;
        Objects.requireNonNull(store);
        // Each row holds a count (column 0) and a log source (column 1)
        while (cursor.moveToNext()) {
            // Every row is recorded with the same fixed reason, MAX_RETRIES_REACHED; the loop
            // stops once moveToNext returns false, so an empty cursor records nothing.
            store.k(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void invoke_2(Object obj) {
        o0_2 state = (o0_2) this.target;
        x_2.b_2 listener = (x_2.b_2) obj;
        int unused = com.google.android.exoplayer2.k_2.H;
        listener.P(state.l, state.e);
    }
}
