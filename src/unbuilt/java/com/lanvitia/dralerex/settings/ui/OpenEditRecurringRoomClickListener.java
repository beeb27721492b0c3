/*
 * Click handler for SettingsEvneBexFragment that passes the fragment's view model to re.f_2.y.
 * Along with it goes a new SettingsEvneBexFragment$openEditRecurringRoom$1 built around the
 * fragment.
 */
package com.lanvitia.dralerex.settings.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OpenEditRecurringRoomClickListener implements View.OnClickListener {

    public final SettingsEvneBexFragment fragment;

    public OpenEditRecurringRoomClickListener(SettingsEvneBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsEvneBexFragment this_ = this.fragment;
        SettingsEvneBexFragment.FragmentFactory companion = SettingsEvneBexFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // A fresh callback object is made on every click, each holding the fragment it was built
        // from.
        re.f_2.y(this_.getViewModel(), new SettingsEvneBexFragment$openEditRecurringRoom$1(this_));
    }
}
