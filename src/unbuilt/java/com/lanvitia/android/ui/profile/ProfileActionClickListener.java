/*
 * Handles clicks for buttons on several different profile fragments, picked by the action code
 * given at construction. Each code casts the stored fragment to its own type, so the code and the
 * fragment type must agree. If they do not, the cast throws ClassCastException on click. Code 0
 * asks to confirm a username edit, 1 runs a half profile block through StateUtils, 2 opens
 * settings, and any other code navigates up from the photo screen.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navoptions.NavigationOptions;
import viewstate.StateUtils;

/** Click listener that runs one of several profile actions, chosen by {@code action}. */
public final class ProfileActionClickListener implements View.OnClickListener {

    /**
     * 0 needs an EditUsernameFragment, 1 a HalfProfileFragment, 2 a ProfileFragment, and any other
     * value a ProfilePhotoFragment.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                EditUsernameFragment this_adaptUI = (EditUsernameFragment) this.fragment;
                // The username is read from the input field at click time, not at construction, so
                // the confirmation shows whatever the user has typed.
                String currentName = this_adaptUI.getBinding().username.getText().toString();
                EditUsernameFragment$adaptUI$2$1 showConfirmation = new EditUsernameFragment$adaptUI$2$1(this_adaptUI, currentName);
                // requireContext() throws if the fragment is detached. The block fills the builder
                // before it is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(this_adaptUI.requireContext());
                showConfirmation.invoke(builder);
                builder.show();
                return;
            case 1:
                HalfProfileFragment this_setUpViews = (HalfProfileFragment) this.fragment;
                StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileUtil$setUpViews$11$1(this_setUpViews));
                return;
            case 2:
                ProfileFragment this_setupViews = (ProfileFragment) this.fragment;
                // Navigates to the settings destination with the slide and stay animation
                // resources given in the options. The remaining constructor values and the
                // trailing argument are passed exactly as written.
                NavigationUtils.navigate(this_setupViews, R.id.settingsFragment, null, new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
                return;
            // Any code other than 0, 1 or 2 lands here and must come with a ProfilePhotoFragment.
            default:
                ProfilePhotoFragment this_photo = (ProfilePhotoFragment) this.fragment;
                NavigationUtils.navigateUp(this_photo);
                return;
        }
    }

    public ProfileActionClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
