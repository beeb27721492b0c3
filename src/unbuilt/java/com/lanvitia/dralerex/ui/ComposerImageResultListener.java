/*
 * Handles an activity result carrying a Uri for the wall fragment. For a non-null Uri, it notifies
 * the view model and then launches work built from the fragment and the Uri.
 */
package com.lanvitia.dralerex.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ComposerImageResultListener implements ActivityResultCallback {

    public final EvneBexWallFragment fragment;

    public ComposerImageResultListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EvneBexWallFragment this_ = this.fragment;
        Uri uri = (Uri) obj;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // A null Uri ends here, with nothing dispatched and nothing launched.
        if (uri != null) {
            // The ComposerImageSelected action, with null and true, is dispatched before the work
            // below is launched, so the view model sees it first.
            this_.getViewModel().dispatch(new EvneBexWallViewModel.ComposerImageSelected(null, true));
            LifecycleOwner viewLifecycleOwner = this_.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // The work object carries the fragment and the Uri and is passed on with a value
            // obtained from the view lifecycle owner.
            lb0.a_2.H0(aj.a_2.O(dy.f_2.j(viewLifecycleOwner), a60.g0_2.c), null, null, new EvneBexWallImageExtensionsKt$resizeComposerImageForUpload$1(this_, uri, null), 3);
        }
    }
}
