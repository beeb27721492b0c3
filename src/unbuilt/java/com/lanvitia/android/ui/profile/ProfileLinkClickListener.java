/*
 * Click handler that picks one of three fragment actions by kind. Kind 0 builds a dialog from an
 * EditNameFragment's first and last name inputs. Kind 1 runs a HalfProfileFragment state callback.
 * Any other kind runs ProfileFragment$navigateToTwitter$1 against the ProfileFragment's view
 * model.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.core.ui.BaseFragment;

import kotlin.reflect.KProperty;
import state.FlowExtensions;

public final class ProfileLinkClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Must match the concrete type of fragment, because each branch casts to a different fragment
     * class.
     */
    public final int kind;

    public ProfileLinkClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditNameFragment editNameFragment = (EditNameFragment) this.fragment;
                KProperty<Object>[] properties = EditNameFragment.$$delegatedProperties;
                // Both names are read as they are typed, with no trimming, before the dialog is
                // built.
                String firstName = editNameFragment.getBinding().firstNameInput.getText().toString();
                String lastName = editNameFragment.getBinding().lastNameInput.getText().toString();
                EditNameFragment$adaptUI$2$1 action = new EditNameFragment$adaptUI$2$1(editNameFragment, firstName, lastName);
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                AlertDialog.Builder builder = new AlertDialog.Builder(editNameFragment.requireContext());
                // The action configures the builder before builder.show() is called on it.
                action.invoke(builder);
                builder.show();
                return;
            case 1:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                // Passes the view model and a HalfProfileUtil$setUpViews$7$1 callback to
                // FlowExtensions.withState.
                FlowExtensions.withState(halfProfileFragment.getViewModel(), new HalfProfileUtil$setUpViews$7$1(halfProfileFragment));
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                // For any kind other than 0 or 1, the fragment must be a ProfileFragment.
                FlowExtensions.withState(profileFragment.getViewModel(), new ProfileFragment$navigateToTwitter$1(profileFragment));
                return;
        }
    }
}
