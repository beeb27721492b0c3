/*
 * Routes a click on a settings entry to one of four responses, picked by the integer fixed at
 * construction: opening internal settings, opening the account screen, running a job through the
 * fragment's view model, or showing the guidelines message.
 */
package com.lanvitia.android.ui.profile.settings;

import android.view.View;

import com.lanvitia.app.R;

import kotlin.reflect.KProperty;
import id.NavigationUtils;

import sinks.NavigationAction;

import coroutines.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;
public final class SettingsClickListener2 implements View.OnClickListener {
    // Selects which settings entry this listener handles.
    public final int action;
    public final SettingsFragment fragment;

    /**
     * Stores the fragment and code without checking them, so any code other than 0, 1 or 2 ends up
     * in the message branch when clicked.
     */
    public SettingsClickListener2(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            SettingsFragment settingsFragment = this.fragment;
            // Throws NullPointerException before navigating if the fragment is null.
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            NavigationUtils.navigate(settingsFragment, new NavigationAction(R.id.action_settingsFragment_to_InternalSettingsFragment), null);
        } else if (i == 2) {
            SettingsFragment settingsFragment4 = this.fragment;
            KProperty[] kPropertyArr3 = SettingsFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(settingsFragment4, "this$0");
            // Targets the account destination and passes two nulls and 14 on unchanged.
            NavigationUtils.navigateTo(settingsFragment4, R.id.accountFragment, null, null, 14);
        } else if (i != 1) {
            SettingsFragment settingsFragment2 = this.fragment;
            KProperty[] kPropertyArr = SettingsFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
            settingsFragment2.showMessage(R.string.clubhouse_guidelines);
        } else {
            // Only code 1 reaches this branch. It gives executeWith the fragment's view model and
            // a job built around this fragment.
            SettingsFragment settingsFragment3 = this.fragment;
            KProperty[] kPropertyArr2 = SettingsFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(settingsFragment3, "this$0");
            CoroutineScopes.executeWith(settingsFragment3.getViewModel(), new SettingsFragment$onViewCreated$12$1(settingsFragment3));
        }
    }
}
