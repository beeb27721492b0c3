/*
 * Hides the mini player container of the tabbed activity layout when run.
 */
package app.clubhouse.ui;

import android.view.View;

import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding;

import runtime.Checks;

public final class MiniPlayerHideRunnable implements Runnable {
    public final ActivityClubhouseTabbedBinding binding;

    @Override
    public final void run() {
        ActivityClubhouseTabbedBinding this_animateMiniPlayerVisibility = this.binding;
        Checks.checkParameter(this_animateMiniPlayerVisibility, "$this_animateMiniPlayerVisibility");
        View miniplayerContainer = this_animateMiniPlayerVisibility.miniplayerContainer;
        Checks.checkExpression(miniplayerContainer, "miniplayerContainer");
        // INVISIBLE keeps the container's layout space, unlike GONE, so neighbouring views do not
        // shift when the mini player hides.
        miniplayerContainer.setVisibility(View.INVISIBLE);
    }

    public MiniPlayerHideRunnable(ActivityClubhouseTabbedBinding activityClubhouseTabbedBinding) {
        this.binding = activityClubhouseTabbedBinding;
    }
}
