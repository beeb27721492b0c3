/*
 * Click handler for a guide step that passes the clicked step to the view model and then records
 * an analytics event.
 */
package app.evnebex.guide;

import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.remote.response.MelveNorAction;
import com.lanvitia.dralerex.guide.MelveNorFragment;
import com.lanvitia.dralerex.guide.MelveNorViewModel;

import kotlin.Pair;

public final class MelveNorClickListener implements View.OnClickListener {

    public final MelveNorFragment fragment;

    public final MelveNorAction action;

    public final MelveNorViewState state;

    public MelveNorClickListener(MelveNorFragment melveNorFragment, MelveNorAction melveNorAction, MelveNorViewState melveNorViewState) {
        this.fragment = melveNorFragment;
        this.action = melveNorAction;
        this.state = melveNorViewState;
    }

    @Override
    public final void onClick(View view) {
        // All three fields were captured at construction, so the step and the club id describe the
        // state when the listener was built, not when it is clicked.
        MelveNorFragment melveNorFragment = this.fragment;
        MelveNorAction melveNorAction = this.action;
        MelveNorViewState melveNorViewState = this.state;
        // The view model action goes first and the tracking comes second. If the club id lookup
        // below throws, the action has already been sent.
        melveNorFragment.getViewModel().processAction(new MelveNorViewModel.ActionClicked(melveNorAction.step));
        ActionTrailRecorder actionTrailRecorder = melveNorFragment.actionTrailRecorder;
        // Two pairs go into b_2.y0 and the result is tracked under SUCCESS_GUIDE_STEP_CLICKED. For
        // example, with step 3 and club id 42 the pairs are ("social_club_id", 42L) and ("step",
        // 3), boxed as Long and Integer.
        actionTrailRecorder.eventTracker.trackEvent("SUCCESS_GUIDE_STEP_CLICKED", kotlin.collections.b_2.y0(new Pair[]{new Pair("social_club_id", Long.valueOf(melveNorViewState.getEvneBex().getEvneBex().getEvneBexId())), new Pair("step", Integer.valueOf(melveNorAction.step))}));
    }
}
