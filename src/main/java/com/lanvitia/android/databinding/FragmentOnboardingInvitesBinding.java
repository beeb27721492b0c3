/*
 * Binds the onboarding invites screen's layout to typed fields, so callers reach its search box,
 * invite list, progress bar, continue button and shadow views without repeated lookups. inflate
 * builds the view tree with no parent and hands it to bind, which finds each child by ID and fails
 * at the first one absent; getRoot returns the top ConstraintLayout for the fragment to display.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanvitia.android.R;

public final class FragmentOnboardingInvitesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final View bottomShadow;

    public final Button continueButton;

    public final EpoxyRecyclerView invitesList;

    public final ProgressBar loading;

    public final EditText search;

    public final View topShadow;

    public FragmentOnboardingInvitesBinding(ConstraintLayout rootView, View bottomShadow, Button continueButton, EpoxyRecyclerView invitesList, ProgressBar loading, EditText search, TextView title, View topShadow) {
    this.rootView = rootView;
        this.bottomShadow = bottomShadow;
        this.continueButton = continueButton;
        this.invitesList = invitesList;
        this.loading = loading;
        this.search = search;
        this.topShadow = topShadow;
    }

    /**
     * Looks up the children in a fixed order, nesting each check so it stops at the first ID not
     * found. id always holds the ID last tried, so the error names exactly the missing view. The
     * root itself must be a ConstraintLayout, or the cast in the constructor call throws.
     */
    public static FragmentOnboardingInvitesBinding bind(View rootView) {
        int id = R.id.bottom_shadow;
        View bottomShadow = rootView.findViewById(id);
        if (bottomShadow != null) {
            id = R.id.continue_button;
            Button continueButton = (Button) rootView.findViewById(id);
            if (continueButton != null) {
                id = R.id.invites_list;
                EpoxyRecyclerView invitesList = (EpoxyRecyclerView) rootView.findViewById(id);
                if (invitesList != null) {
                    id = R.id.loading;
                    ProgressBar loading = (ProgressBar) rootView.findViewById(id);
                    if (loading != null) {
                        id = R.id.search;
                        EditText search = (EditText) rootView.findViewById(id);
                        if (search != null) {
                            id = R.id.title;
                            TextView title = (TextView) rootView.findViewById(id);
                            if (title != null) {
                                id = R.id.top_shadow;
                                View topShadow = rootView.findViewById(id);
                                if (topShadow != null) {
                                    return new FragmentOnboardingInvitesBinding((ConstraintLayout) rootView, bottomShadow, continueButton, invitesList, loading, search, title, topShadow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentOnboardingInvitesBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned tree is detached, so the caller must
        // add it to a container itself.
        View root = inflater.inflate(R.layout.fragment_onboarding_invites, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
