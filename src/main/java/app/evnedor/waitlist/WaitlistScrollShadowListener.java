/*
 * Scroll listener that shows or hides the fragment's top shadow view on each scroll change. It
 * ignores the scroll deltas it is passed and reads the user list's current vertical offset from
 * the fragment's binding instead.
 */
package app.evnedor.waitlist;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WaitlistScrollShadowListener implements View.OnScrollChangeListener {
    public final WaitlistEvneBexFragment fragment;

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        WaitlistEvneBexFragment waitlistEvneBexFragment = fragment;
        WaitlistEvneBexFragment.Companion companion = WaitlistEvneBexFragment.Companion;
        Intrinsics.checkNotNullParameter(waitlistEvneBexFragment, "this$0");
        View view2 = waitlistEvneBexFragment.getBinding().topShadow;
        // Throws if the binding's top shadow view is null, before visibility is touched.
        Intrinsics.checkNotNullExpressionValue(view2, "binding.topShadow");
        // The top shadow is shown only while the list is scrolled away from its top
        ViewExtensionsKt.setVisible(view2, waitlistEvneBexFragment.getBinding().userList.computeVerticalScrollOffset() > 0);
    }

    /**
     * Only the fragment is kept, and each callback reads its binding fresh rather than caching
     * views.
     */
    public WaitlistScrollShadowListener(WaitlistEvneBexFragment waitlistEvneBexFragment) {
        this.fragment = waitlistEvneBexFragment;
    }
}
