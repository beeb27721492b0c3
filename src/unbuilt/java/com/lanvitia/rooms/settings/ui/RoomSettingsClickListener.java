/*
 * Listener shared by two screens and chosen by which. With 0, it resets any ancestor EventSource
 * of a RoomSettingsFragment and sends ObjectActionE to that fragment's channel view model. With
 * any other value, it navigates up from a SelectLanguageFragment.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import app.action2.ObjectActionE;

import app.events3.EventSource;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

import app.util4.MiscUtils;

public final class RoomSettingsClickListener implements View.OnClickListener {
    /**
     * Must be 0 only when fragment is a RoomSettingsFragment, and anything else only when it is a
     * SelectLanguageFragment, because each branch casts to that type.
     */
    public final int which;
    public final BaseFragment fragment;

    public RoomSettingsClickListener(BaseFragment baseFragment, int which) {
        this.which = which;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                RoomSettingsFragment roomSettingsFragment = (RoomSettingsFragment) this.fragment;
                x30.k_2<Object>[] delegatedProperties = RoomSettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
                EventSource eventSource = MiscUtils.findAncestorFragment(roomSettingsFragment);
                // A missing EventSource skips only the reset; ObjectActionE is still sent.
                if (eventSource != null) {
                    eventSource.reset();
                }
                roomSettingsFragment.getChannelViewModel().processAction(ObjectActionE.INSTANCE);
                return;
            default:
                SelectLanguageFragment selectLanguageFragment = (SelectLanguageFragment) this.fragment;
                x30.k_2<Object>[] languageDelegatedProperties = SelectLanguageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(selectLanguageFragment, "this$0");
                // Leaves without setting a navigation result, unlike LanguageClickListener, which
                // stores LanguageResult before navigating up.
                ClubNavigator.navigateUp(selectLanguageFragment);
                return;
        }
    }
}
