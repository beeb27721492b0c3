/*
 * Click handler on the settings fragment that calls re.f_2.y with the fragment's view model and a
 * callback object built from the fragment.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsEvneBexClickListener implements View.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public SettingsEvneBexClickListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsEvneBexFragment this_ = this.fragment;
        SettingsEvneBexFragment.FragmentFactory companion = SettingsEvneBexFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Every click builds a new SettingsEvneBexFragment$onViewCreated$12$1 holding this
        // fragment.
        re.f_2.y(this_.getViewModel(), new SettingsEvneBexFragment$onViewCreated$12$1(this_));
    }
}
