/*
 * Click listener shared by SettingsFragment and AccountFragment, where action picks the handler. 0
 * passes the fragment's context to ViewBindings.handleAction, 1 shows a message from a string
 * resource, 2 opens an alert dialog, and any other value launches a coroutine on AccountFragment's
 * view model. Each branch casts the stored fragment to the type it needs.
 */
package com.lanvitia.android.ui.profile.settings;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import bindings.ViewBindings;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;
import reflection.KProperty;

import scopes.CoroutineScopes;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Actions 0 to 2 need a SettingsFragment and every other action needs an AccountFragment; the
     * wrong pairing fails at the cast with ClassCastException.
     */
    public final BaseFragment fragment;

    public SettingsClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the click must arrive while it is attached.
                Context context = settingsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ViewBindings.handleAction(context);
                return;
            }
            case 1: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.showMessage(R.string.clubhouse_whats_new);
                return;
            }
            case 2: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsFragment$showLogoutConfirmationDialog$1 buildDialog = new SettingsFragment$showLogoutConfirmationDialog$1(settingsFragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext());
                // The builder block configures the dialog before show, which creates and displays
                // it in one step.
                buildDialog.invoke(builder);
                builder.show();
                return;
            }
            default: {
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                KProperty<Object>[] properties = AccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Same pattern as action 0 in AccountClickListener but with a different block; the
                // launch is not awaited before the click returns.
                CoroutineScopes.launchIn(accountFragment.getViewModel(), new AccountFragment$onViewCreated$5$1(accountFragment));
                return;
            }
        }
    }
}
