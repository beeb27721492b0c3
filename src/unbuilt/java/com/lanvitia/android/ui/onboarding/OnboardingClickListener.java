/*
 * One click listener serves several onboarding screens, and the integer action decides both which
 * fragment type the stored fragment is cast to and what the click does. Action 0 requests
 * permissions, 1 updates the photo view model's state and then navigates, 2 collects from the
 * social-accounts view model, 3 submits the typed number, and any other value navigates from the
 * welcome screen.
 */
package com.lanvitia.android.ui.onboarding;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.permission.util.PermissionUtil;

import h20.k_2;

import id.NavigationUtils;

import n1.j_2;

import onboarding.AddPhotoViewModel;
import onboarding.NavigateToCollectNumber;

import state.CoroutineScopes;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch; every other value, negative ones included, takes
     * the default branch.
     */
    public final int action;
    /**
     * Must be an instance of the fragment class that the action's branch casts to, or the click
     * throws ClassCastException.
     */
    public final BaseFragment fragment;

    public OnboardingClickListener(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ContactsPermissionFragment contactsPermissionFragment = (ContactsPermissionFragment) this.fragment;
                // The callback is built around the same fragment, so the permission result is
                // delivered back to this screen.
                PermissionUtil.requestPermissions(contactsPermissionFragment, new ContactsPermissionFragment$onViewCreated$3$1$1(contactsPermissionFragment), null, 6);
                return;
            }
            case 1: {
                AddPhotoFragment addPhotoFragment = (AddPhotoFragment) this.fragment;
                k_2<Object>[] properties = AddPhotoFragment.delegatedProperties;
                AddPhotoViewModel viewModel = addPhotoFragment.getViewModel();
                // State is set before the navigation call below, so the save is requested before
                // the navigation target is computed from the same view model.
                viewModel.setState(new AddPhotoViewModel$savePhoto$1(viewModel));
                NavigationUtils.navigate(addPhotoFragment, (j_2) CoroutineScopes.collect(addPhotoFragment.getViewModel(), AddPhotoFragment$finish$1.INSTANCE), null);
                return;
            }
            case 2: {
                ConnectSocialAccountsFragment connectSocialAccountsFragment = (ConnectSocialAccountsFragment) this.fragment;
                k_2<Object>[] properties = ConnectSocialAccountsFragment.delegatedProperties;
                CoroutineScopes.collect(connectSocialAccountsFragment.getViewModel(), new ConnectSocialAccountsFragment$advance$1(connectSocialAccountsFragment));
                return;
            }
            case 3: {
                ValidateNumberFragment validateNumberFragment = (ValidateNumberFragment) this.fragment;
                k_2<Object>[] properties = ValidateNumberFragment.delegatedProperties;
                // The text is read when the click happens, so whatever the field holds right then
                // is submitted, including an empty string.
                validateNumberFragment.getViewModel().submitNumber(validateNumberFragment.getBinding().input.getText().toString());
                return;
            }
            default: {
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.fragment;
                k_2<Object>[] properties = WelcomeFragment.delegatedProperties;
                CollectNumberArgs collectNumberArgs = new CollectNumberArgs(false);
                NavigationUtils.navigate(welcomeFragment, new NavigateToCollectNumber(collectNumberArgs), null);
                return;
            }
        }
    }
}
