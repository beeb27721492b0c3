/*
 * Shares one click handler among three unrelated targets, using kind to pick the branch. For kind
 * 0, the handler closes a topics composer fragment. For kind 1, it clears certain track-selection
 * overrides on a player control view's player and resets a settings label. For any other kind, it
 * runs the listener held in an ActionConfig.
 */
package topics;

import android.view.View;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.app.R;
import com.lanvitia.topics.ui.TopicsComposerFragment;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.x;
import com.google.common.collect.ImmutableMap;

import id.NavigationUtils;

import app.snackbar.ActionConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;

import kl.i_2;
import kl.j_2;

import ol.n_2;
import ol.z;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The target must have the type that the kind expects, otherwise the cast in that branch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                TopicsComposerFragment topicsComposerFragment = (TopicsComposerFragment) this.target;
                TopicsComposerFragment.Companion companion = TopicsComposerFragment.Companion;
                Intrinsics.checkNotNullParameter(topicsComposerFragment, "this$0");
                FragmentExtensionsKt.hideKeyboard(topicsComposerFragment);
                // The keyboard is hidden first. Then a fragment shown as a dialog is dismissed,
                // and otherwise the click is handled as a back press.
                if (topicsComposerFragment.getShowsDialog()) {
                    topicsComposerFragment.dismiss();
                    return;
                } else {
                    NavigationUtils.handleBackPress(topicsComposerFragment);
                    return;
                }
            case 1:
                StyledPlayerControlView.a_2 adapter = (StyledPlayerControlView.a_2) this.target;
                x player = adapter.this$0$.m2;
                // With no player attached, the click does nothing and the popup stays open.
                if (player != null) {
                    j_2 parameters = player.y();
                    ImmutableMap currentOverrides = parameters.U1.c;
                    // The overrides are copied into a mutable HashMap, because entries are removed
                    // while iterating and the source ImmutableMap cannot change. For example, if
                    // there are two overrides whose first formats give types 1 and 2, only the
                    // type-2 override remains.
                    HashMap overrideMap = new HashMap(currentOverrides);
                    Iterator it2 = overrideMap.values().iterator();
                    // Keep only the overrides whose first format is not of track type 1
                    while (it2.hasNext()) {
                        if (n_2.h(((i_2.a_2) it2.next()).c.d[0].J1) == 1) {
                            it2.remove();
                        }
                    }
                    i_2 newOverrides = new i_2(overrideMap);
                    x player2 = adapter.this$0$.m2;
                    int i = z.a;
                    // New parameters are derived from the current ones with the filtered
                    // overrides, then passed to the player through M.
                    player2.M(parameters.a().g(newOverrides).a());
                    StyledPlayerControlView playerView = adapter.this$0$;
                    StyledPlayerControlView.g_2 settingsAdapter = playerView.F2;
                    String string = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings adapter's text array is set to the auto
                    // track-selection label before the popup is dismissed.
                    settingsAdapter.b[1] = string;
                    adapter.this$0$.H2.dismiss();
                    return;
                }
                return;
            default:
                ActionConfig actionConfig = (ActionConfig) this.target;
                int i2 = com.instabug.featuresrequest.ui.custom.d_2.D1;
                actionConfig.listener.onClick();
                return;
        }
    }

    /**
     * The value of i decides which branch onClick runs, and so which type obj must have.
     */
    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
