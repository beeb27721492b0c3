/*
 * Bundles five unrelated callback interfaces into one object that holds a target and a mode. Each
 * entry point casts the target to the type it needs, so an instance only works through the method
 * that matches its target, and a mismatched target fails with ClassCastException. Only accept
 * reads the mode.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.shared.review.ReviewCoordinator;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.messaging.FirebaseMessaging;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.tracking.c_2;
import com.instabug.survey.SurveyPlugin;

import common.PrefsEditor;
import common.PrefsStore;
import common.ReviewFlowListener;

import kotlin.jvm.internal.Intrinsics;
import pu.b_2;

import vp.f0_2;

import app.tracking.l_2;

import z10.d_2;

import zo.p_2;

public final class DispatchingCallback implements zo.a_2, o0_2.b_2, OnSuccessListener, b_2, d_2 {

    /** Selects which wrapped callback {@link #accept(Object)} runs. */
    public final int mode;

    /**
     * The receiver of whichever callback runs. It is typed Object because its class depends on the
     * entry point being used.
     */
    public final Object target;

    public DispatchingCallback(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        // Mode 4 handles session-state events, and any other mode value forwards the event to the
        // survey plugin.
        switch (this.mode) {
            case 4:
                {
                    c_2 this$0 = (c_2) this.target;
                    SessionState it = (SessionState) event;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Only FINISH has an effect, and only if the value held by the target is not
                    // null.
                    if (it == SessionState.FINISH) {
                        final l_2 holder = (l_2) this$0.a.getValue();
                        if (holder != null) {
                            holder.a();
                        }
                    }
                    return;
                }
            default:
                SurveyPlugin.d((SurveyPlugin) this.target, (tu.a_2) event);
                return;
        }
    }

    @Override
    public final void g(p_2 taskResult) {
        ReviewCoordinator this$0 = (ReviewCoordinator) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(taskResult, "task");
        // On success, the ReviewInfo result launches the review flow on the coordinator's activity
        // and a ReviewFlowListener is attached to that flow. On failure, the task's exception is
        // logged and no flow starts.
        if (taskResult.g()) {
            Object reviewInfo = taskResult.f();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "task.result");
            final p_2 flow = this$0.reviewManager.launchReviewFlow(this$0.activity, (ReviewInfo) reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(activity, reviewInfo)");
            flow.a(new ReviewFlowListener(this$0));
        } else {
            zb0.a_2.a.n(taskResult.e(), "Error in Prompting For Review");
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return HalfProfileFragment.handleMenuItemClick((HalfProfileFragment) this.target, menuItem);
    }

    @Override
    public final void onSuccess(Object callbackResult) {
        FirebaseMessaging this$0 = (FirebaseMessaging) this.target;
        f0_2 result = (f0_2) callbackResult;
        // Both conditions on the messaging instance and the result must hold, otherwise nothing
        // happens.
        if (this$0.g.b() && result.h.a() != null) {
            boolean running;
            // The boolean g is read while holding the result's monitor, and g(0L) is called only
            // when that flag was false.
            synchronized (result) {
                running = result.g;
            }
            if (!running) {
                result.g(0L);
            }
        }
    }

    @Override
    public final Object run() {
        PrefsStore this$0 = (PrefsStore) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Every call opens a fresh editor, and its changes are not persisted until commit or apply
        // is called on it.
        SharedPreferences.Editor editor = this$0.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        return new PrefsEditor(editor);
    }
}
