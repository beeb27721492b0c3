/*
 * Click handler for NotificationSettingsEvneBexFragment that picks one of two actions by variant.
 */
package com.lanvitia.dralerex.notificationsettings;

import android.view.View;

import xm.d_2;

public final class NotificationSettingsEvneBexClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final NotificationSettingsEvneBexFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 dismisses the fragment directly, without going through the view model.
            case 0: {
                NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = fragment;
                NotificationSettingsEvneBexFragment.Factory factory = NotificationSettingsEvneBexFragment.factory;
                notificationSettingsEvneBexFragment.dismiss();
                return;
            }
            // Every variant other than 0, for example 1 or 7, lands here. The view model and a new
            // openMoreNotificationSettings callback bound to the fragment are passed to d_2.E0.
            default: {
                NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = fragment;
                NotificationSettingsEvneBexFragment.Factory factory = NotificationSettingsEvneBexFragment.factory;
                d_2.E0(notificationSettingsEvneBexFragment.getViewModel(), new NotificationSettingsEvneBexFragment$openMoreNotificationSettings$1(notificationSettingsEvneBexFragment));
                return;
            }
        }
    }

    /**
     * Takes the fragment first and the variant second, and both are stored in final fields.
     */
    public NotificationSettingsEvneBexClickListener(NotificationSettingsEvneBexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
