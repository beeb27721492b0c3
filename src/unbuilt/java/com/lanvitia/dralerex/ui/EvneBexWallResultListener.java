/*
 * Fragment result listener that reports a returned settings result to the wall's view model.
 */
package com.lanvitia.dralerex.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexWallResultListener implements FragmentResultListener {

    public final EvneBexWallFragment fragment;

    public EvneBexWallResultListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        EvneBexWallFragment this_ = this.fragment;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // The request key and bundle are not read, so any result delivered here sends the same
        // SettingsResult instance. A null argument throws in the checks above instead.
        this_.getViewModel().dispatch(EvneBexWallViewModel.SettingsResult.INSTANCE);
    }
}
