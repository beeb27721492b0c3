package com.lanvitia.dralerex.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.pubnub.api.endpoints.files.SendFile;
import com.pubnub.api.endpoints.remoteaction.PNFunction;
import com.pubnub.api.models.consumer.files.PNPublishFileMessageResult;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

// Shared by several callbacks; the type of target depends on which one is used
public final class EvneBexListResultListener implements FragmentResultListener, cn.m_2.a_2, PNFunction {

    /**
     * The required type depends on the callback used. onFragmentResult needs a
     * EvneBexListFragment, invoke_2 an il.o0_2, and invoke an AtomicReference. A wrong type
     * throws ClassCastException only when that callback runs.
     */
    public final Object target;

    public EvneBexListResultListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        EvneBexListFragment this_ = (EvneBexListFragment) this.target;
        EvneBexListFragment.FragmentFactory companion = EvneBexListFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // Every result, whatever its key or bundle, forces a refresh.
        this_.getViewModel().dispatch(new EvneBexListViewModel.Refresh(true));
    }

    @Override
    public final void invoke_2(Object player) {
        il.o0_2 owner = (il.o0_2) this.target;
        com.google.android.exoplayer2.x_2.b_2 listener = (com.google.android.exoplayer2.x_2.b_2) player;
        int i = com.google.android.exoplayer2.k_2.H;
        listener.u(owner.n);
    }

    @Override
    public final Object invoke(Object obj) {
        return SendFile.c((AtomicReference) this.target, (PNPublishFileMessageResult) obj);
    }
}
