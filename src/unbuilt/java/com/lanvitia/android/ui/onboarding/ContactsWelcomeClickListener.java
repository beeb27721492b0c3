/*
 * One click listener serving two onboarding screens. The int passed in picks the branch, and the
 * stored BaseFragment must be the matching subclass, or the cast in onClick throws.
 */
package com.lanvitia.android.ui.onboarding;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.permission.util.PermissionUtil;

import onboarding.CollectNumberDirections;

import x30.k_2;

import navigation.FragmentNavigatorDeepLinkBuilder;

public final class ContactsWelcomeClickListener implements View.OnClickListener {
    public ContactsWelcomeClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ContactsPermissionFragment contactsPermissionFragment = (ContactsPermissionFragment) this.fragment;
            // The callback object is built around this same fragment, so the work done after the
            // permission step acts on this screen.
            PermissionUtil.withPermission(contactsPermissionFragment, new ContactsPermissionFragment$onViewCreated$3$1$1(contactsPermissionFragment), null, 6);
        } else {
            // Every non-zero type reaches this branch, which navigates from the welcome screen to
            // the collect-number destination with CollectNumberArgs built from true.
            WelcomeFragment welcomeFragment = (WelcomeFragment) this.fragment;
            k_2<Object>[] kPropertyArr = WelcomeFragment.delegatedProperties;
            CollectNumberArgs collectNumberArgs = new CollectNumberArgs(true);
            FragmentNavigatorDeepLinkBuilder.navigate(welcomeFragment, new CollectNumberDirections(collectNumberArgs), null);
        }
    }

    public final int type;
    public final BaseFragment fragment;
}
