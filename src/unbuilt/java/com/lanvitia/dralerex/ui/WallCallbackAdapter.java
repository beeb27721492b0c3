/*
 * Wraps one untyped target and implements four callback interfaces, each casting the target to a
 * different type. The listener event expects a player, the completion callback an
 * InstabugBaseFragment subclass, the task a cache store, and the two-argument callback the wall
 * fragment. Calling a method meant for another target type throws ClassCastException.
 */
package com.lanvitia.dralerex.ui;

import android.os.Bundle;

import com.instabug.featuresrequest.ui.featuredetails.c_2;
import com.instabug.library.core.ui.InstabugBaseFragment;

import cache.CacheStore;
import callbacks.Completion;
import details.DetailsPresenter;
import details.DetailsView;
import events.ListenerEvent;
import presenter.BasePresenter;
import tasks.ReturnableTask;

public final class WallCallbackAdapter implements androidx.fragment.app.g0_2, Completion.Callback, ListenerEvent, ReturnableTask {
    public final Object target;

    public WallCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object listener) {
        com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.target;
        ((com.google.android.exoplayer2.x_2.b_2) listener).h(player.B);
    }

    @Override
    public final void onDone() {
        InstabugBaseFragment fragment = (c_2) this.target;
        BasePresenter presenter = fragment.c;
        // A missing presenter or a missing view both end the call without closing anything.
        if (presenter != null) {
            DetailsView view = ((DetailsPresenter) presenter).view;
            if (view != null) {
                view.close();
            }
        }
    }

    @Override
    public final Object run() {
        CacheStore cacheStore = (CacheStore) this.target;
        cacheStore.entries.clear();
        // Returns the same store, now with no entries.
        return cacheStore;
    }

    @Override
    public final void b(String str, Bundle bundle) {
        EvneBexWallFragment fragment = (EvneBexWallFragment) this.target;
        // Both arguments are ignored; every call triggers a wall refresh.
        fragment.getViewModel().process(EvneBexWallViewModel.Refresh.INSTANCE);
    }
}
