/*
 * Implements four unrelated callback interfaces, and each method casts the shared target to the
 * type it expects. Only the refresh callback O0 reads kind, which picks between the block list and
 * the backchannel inbox.
 */
package blocklist;

import android.os.Bundle;

import androidx.fragment.app.g0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvitia.android.ui.blocklist.BlockListFragment;
import com.lanvitia.android.ui.blocklist.BlockListViewModel;
import com.lanvitia.backchannel.inbox.BackchannelInboxFragment;
import com.lanvitia.dralerex.ui.EvneBexListFragment;
import com.lanvitia.dralerex.ui.EvneBexListViewModel;
import com.instabug.fatalhangs.FatalHangsPlugin;

import inbox.RefreshInbox;

import java.util.Objects;

import p20.r0_2;

// Serves several callback interfaces; kind selects the target where a callback is shared.
public final class CallbackAdapter implements SwipeRefreshLayout.h_2, g0_2, z10.d_2, r0_2 {
    public final int kind;
    public final Object target;

    /**
     * kind matters only for O0. The other three methods ignore it, so the target type alone must
     * match the interface being used.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void O0() {
        switch (this.kind) {
            case 0:
                {
                    BlockListFragment fragment = (BlockListFragment) this.target;
                    fragment.getViewModel().processAction(BlockListViewModel.Refresh.INSTANCE);
                    return;
                }
            // Every kind other than 0 lands here, so the target must then be a
            // BackchannelInboxFragment, or the cast throws.
            default:
                {
                    BackchannelInboxFragment fragment = (BackchannelInboxFragment) this.target;
                    fragment.getViewModel().processAction(RefreshInbox.INSTANCE);
                    return;
                }
        }
    }

    @Override
    public final void b(String str, Bundle bundle) {
        // The request key str is ignored, and Bundle.getLong yields 0 when the id entry is absent.
        EvneBexListFragment fragment = (EvneBexListFragment) this.target;
        fragment.getViewModel().processAction(new EvneBexListViewModel.EvneBexCreated(bundle.getLong("created_social_club_id")));
    }

    @Override
    public final void c(io.sentry.f_2 scope) {
        q20.b_2 owner = (q20.b_2) this.target;
        Objects.requireNonNull(owner);
        // While holding scope.n, scope.a() runs only when scope.b is the very object held in
        // owner.C1, compared by reference.
        synchronized (scope.n) {
            if (scope.b == owner.C1) {
                scope.a();
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        FatalHangsPlugin.c((FatalHangsPlugin) this.target, (tu.a_2) obj);
    }
}
