/*
 * Runs one of four unrelated actions on the object stored beside it, chosen by the integer tag
 * given at construction. Tag 0 clears state on a recycler view's epoxy controller and requests a
 * visibility check. Tag 1 finishes a DRM session manager task. Tag 2 starts a fatal-hangs sync.
 * Any other tag initializes the ResultHelper singleton with a Context. Tag and object must match,
 * because each branch casts the object to its own type.
 */
package app.dispatch;

import android.content.Context;

import com.airbnb.epoxy.d0_2;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.instabug.fatalhangs.sync.a_2;

import helpers.ResultHelper;
import logging.LogUtils;
import runtime.Intrinsics;
import startup.StartupState;

/**
 * Runnable shared by several call sites; {@code type} selects which action runs on {@code runnable}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Only 0, 1 and 2 have their own branches; every other value takes the Context branch.
     */
    public final int type;
    public final Object runnable;

    public DispatchRunnable(Object runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ClubhouseEpoxyRecyclerView this$0 = (ClubhouseEpoxyRecyclerView) runnable;
                int i = ClubhouseEpoxyRecyclerView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                d0_2 controller = this$0.epoxyController;
                controller.b.clear();
                controller.c.clear();
                this$0.epoxyController.b("requestVisibilityCheck", true);
                return;
            case 1:
                DefaultDrmSessionManager.d_2 task = (DefaultDrmSessionManager.d_2) runnable;
                // The q flag makes the task finish at most once: the first run calls the session
                // and removes the task from its owner's n, then sets q, so a repeated run does
                // nothing.
                if (!task.q) {
                    DrmSession drmSession = task.d;
                    if (drmSession != null) {
                        drmSession.b(task.c);
                    }
                    task.this$0.n.remove(task);
                    task.q = true;
                }
                return;
            case 2:
                a_2 synchronizer = (a_2) runnable;
                Intrinsics.checkNotNullParameter(synchronizer, "this$0");
                LogUtils.logVerbose("FatalHangsSyncManager", "Starting Fatal hangs sync");
                synchronizer.g();
                return;
            // Any tag other than 0, 1 or 2 ends up here, so the object must then be a Context or
            // the cast throws.
            default:
                Context context = (Context) runnable;
                int state = StartupState.CURRENT;
                ResultHelper.getInstance().initialize(context);
                return;
        }
    }
}
