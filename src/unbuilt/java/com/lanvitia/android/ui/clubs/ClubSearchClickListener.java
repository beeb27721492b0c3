/*
 * Handles two search-related clicks, chosen by variant, with the fragment stored as BaseFragment
 * and cast in each case. Variant 0 expects a ClubFragment and opens member search using its
 * view-model state. Any other value expects a ClubMemberSearchFragment and closes the search.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.extensions.ViewExtensionsKt;

import viewmodel.ViewModelStateKt;

public final class ClubSearchClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseFragment fragment;

    public ClubSearchClickListener(BaseFragment baseFragment, int i) {
        this.variant = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Passing a fragment of the wrong type for the variant throws ClassCastException
                // here or in the default branch.
                ClubFragment clubFragment = (ClubFragment) this.fragment;
                ViewModelStateKt.withState(clubFragment.getViewModel(), new ClubFragment$navigateToMemberSearch$1(clubFragment));
                return;
            default:
                ClubMemberSearchFragment clubMemberSearchFragment = (ClubMemberSearchFragment) this.fragment;
                // The query is cleared, the keyboard hidden and focus dropped before navigating
                // back, so the field is left with no text, keyboard or focus.
                clubMemberSearchFragment.getBinding().searchEditText.setText((CharSequence) null);
                ViewExtensionsKt.hideKeyboard(view);
                clubMemberSearchFragment.getBinding().searchEditText.clearFocus();
                FragmentExtensionsKt.navigateBack(clubMemberSearchFragment);
                return;
        }
    }
}
