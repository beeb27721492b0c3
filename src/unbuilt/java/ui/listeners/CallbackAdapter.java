/*
 * Adapter that plugs one target object into several callback interfaces. Each method casts target
 * to the single type it needs, so an instance only works for the method matching what it was built
 * with, and others throw ClassCastException. Only onRefresh reads kind, and invoke ignores target
 * entirely.
 */
package ui.listeners;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.o0_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsViewModel;
import com.lanvitia.android.ui.hallway.feed.DismissSuggestionsAction;
import com.lanvitia.android.ui.hallway.feed.FeedListFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment;
import com.instabug.library.annotation.AnnotationLayout;
import com.instabug.library.annotation.AnnotationView;

import events.ListenerGroup;

import playback.MediaClock;
import playback.TimeScaler;

import app.action.PlayerControl;

public final class CallbackAdapter implements SwipeRefreshLayout.OnRefreshListener, o0_2.b_2, FragmentResultListener, ListenerGroup.Event, MediaClock.TimeConverter, AnnotationView.f_2 {

    public final Object target;
    // selects which callback the refresh listener runs
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // Kind 0 sends ShowInsightsAction to a ChannelInsightsFragment's view model; every other
        // kind treats target as a FeedListFragment and dispatches DismissSuggestionsAction.
        switch (kind) {
            case 0:
                ChannelInsightsFragment it0 = (ChannelInsightsFragment)target;
                ChannelInsightsFragment.Companion companion = ChannelInsightsFragment.Companion;
                it0.getViewModel().dispatch(ChannelInsightsViewModel.ShowInsightsAction.INSTANCE);
                break;
            default:
                FeedListFragment it1 = (FeedListFragment)target;
                it1.getViewModel().dispatch(DismissSuggestionsAction.INSTANCE);
                break;
        }
    }

    @Override
    public final long convert(long val) {
        // target must be a TimeScaler; the value is returned as it scales it.
        return ((TimeScaler)target).scale(val);
    }

    @Override
    public final void invoke(Object o) {
        // Acts only on the event argument, which must be a PlayerControl.
        PlayerControl control = (PlayerControl) o;
        control.onEvent();
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ExploreEvneBexFragment it = (ExploreEvneBexFragment)target;
        ExploreEvneBexFragment.Companion companion = ExploreEvneBexFragment.Companion;
        // Bundle.getLong yields 0 when the key is missing, so 0 is passed on in that case.
        it.navigateToEvneBex(bundle.getLong("created_social_club_id"));
    }

    public final void c(boolean z) {
        View view = ((AnnotationLayout) target).D1;
        // Does nothing when the layout holds no view; otherwise mirrors the flag into that view's
        // enabled state.
        if (view != null) {
            view.setEnabled(z);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Delegates to the fragment's static handler and returns its result, which reports whether
        // the click was consumed.
        boolean returnBoolean = HalfProfileFragment.onMenuItemClicked((HalfProfileFragment) target, item);
        return returnBoolean;
    }

}
