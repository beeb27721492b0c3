/*
 * Runs when the paid membership view stub inflates. It binds the inflated view, attaches a click
 * listener to the non-member join button, and stores the binding on the wall fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.dralerex.databinding.PaidMembershipContainerBinding;

import app.epoxy.ProfileClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PaidMembershipInflateListener implements ViewStub.OnInflateListener {

    public final EvneBexWallFragment fragment;

    public PaidMembershipInflateListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        EvneBexWallFragment this_ = this.fragment;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Binds to the view the stub just inflated, not to the stub itself, which has been
        // replaced in the layout.
        PaidMembershipContainerBinding inflateDefault = PaidMembershipContainerBinding.bind(view);
        TextView view2 = inflateDefault.nonMemberPaidJoinButton;
        Intrinsics.checkNotNullExpressionValue(view2, "nonMemberPaidJoinButton");
        LifecycleOwner viewLifecycleOwner = this_.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The listener is set with a value derived from the view lifecycle owner, plus a
        // ProfileClickListener made from the fragment and the number 17.
        ViewExtensionsKt.setClickListener(view2, dy.f_2.j(viewLifecycleOwner), new ProfileClickListener(this_, 17));
        // The binding is stored only after the button is wired, and only on inflation, so
        // paidMembershipBinding stays unset until the stub inflates.
        this_.paidMembershipBinding = inflateDefault;
    }
}
