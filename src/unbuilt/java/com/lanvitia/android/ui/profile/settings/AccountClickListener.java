/*
 * Click handler for AccountFragment whose action code picks between two behaviours: launching a
 * coroutine on the fragment's view model, or dispatching the logout action to it.
 */
package com.lanvitia.android.ui.profile.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import reflection.KProperty;

import scopes.CoroutineScopes;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, such as 1 or -1, falls into the logout branch.
     */
    public final int action;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment accountFragment, int i) {
        this.action = i;
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AccountFragment accountFragment = this.fragment;
                KProperty<Object>[] properties = AccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Hands the view model and a block holding the fragment to launchIn; the click
                // returns without waiting for that work to finish.
                CoroutineScopes.launchIn(accountFragment.getViewModel(), new AccountFragment$onViewCreated$4$1(accountFragment));
                return;
            }
            default: {
                AccountFragment accountFragment = this.fragment;
                KProperty<Object>[] properties = AccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                accountFragment.getViewModel().dispatch(AccountViewModel.Companion.logout);
                return;
            }
        }
    }
}
