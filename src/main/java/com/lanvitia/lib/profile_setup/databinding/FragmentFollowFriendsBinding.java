/*
 * Binds the follow friends layout, which is also bound as the followFriendsLayout part of the
 * find-friends upsell screen. bind looks up seven required children in a fixed order, stops at the
 * first missing one and throws with its resource name, and otherwise stores all of them with the
 * root in final public fields; inflate inflates the layout without a parent and binds it.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentFollowFriendsBinding implements ViewBinding {
    /**
     * Both shadow fields are plain Views, so the constructor cannot tell them apart by type.
     */
    public final View bottomShadow;
    public final MaterialButton continueButton;
    public final ClubhouseEpoxyRecyclerView friendSuggestions;
    public final FrameLayout loading;
    public final ConstraintLayout rootView;
    public final MaterialButton suggestionToggle;
    public final TextView title;
    public final View topShadow;

    /**
     * Arguments are positional: view is the bottom shadow and view2 the top shadow, and swapping
     * them would still compile.
     */
    public FragmentFollowFriendsBinding(ConstraintLayout constraintLayout, View view, MaterialButton materialButton, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, FrameLayout frameLayout, MaterialButton materialButton2, TextView textView, View view2) {
        this.rootView = constraintLayout;
        this.bottomShadow = view;
        this.continueButton = materialButton;
        this.friendSuggestions = clubhouseEpoxyRecyclerView;
        this.loading = frameLayout;
        this.suggestionToggle = materialButton2;
        this.title = textView;
        this.topShadow = view2;
    }

    public static FragmentFollowFriendsBinding bind(View view) {
        // i is updated before each lookup so the throw below names the missing view; e.g. if the
        // first five lookups succeed and the title is absent, the message carries the title's
        // resource name.
        int i = R.id.bottom_shadow;
        View findRequiredView = ViewBindings.findChildViewById(view, R.id.bottom_shadow);
        if (findRequiredView != null) {
            i = R.id.continue_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.continue_button);
            if (materialButton != null) {
                i = R.id.friend_suggestions;
                // The found view is cast to the recycler type, so a view of another class under
                // friend_suggestions throws ClassCastException.
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.friend_suggestions);
                if (clubhouseEpoxyRecyclerView != null) {
                    i = R.id.loading;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading);
                    if (frameLayout != null) {
                        i = R.id.suggestion_toggle;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.suggestion_toggle);
                        if (materialButton2 != null) {
                            i = com.instabug.all.R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.title);
                            if (textView != null) {
                                i = R.id.top_shadow;
                                // Last required lookup; the binding is built only once all seven
                                // views have been found.
                                View findRequiredView2 = ViewBindings.findChildViewById(view, R.id.top_shadow);
                                if (findRequiredView2 != null) {
                                    // Argument order follows the constructor, not the lookup
                                    // order: the top shadow, found last, goes in the final slot.
                                    return new FragmentFollowFriendsBinding((ConstraintLayout) view, findRequiredView, materialButton, clubhouseEpoxyRecyclerView, frameLayout, materialButton2, textView, findRequiredView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // Any missing view ends binding with NullPointerException; no partly filled binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFollowFriendsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.fragment_follow_friends, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
