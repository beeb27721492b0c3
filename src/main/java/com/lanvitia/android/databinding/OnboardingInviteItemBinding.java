/*
 * Binds one row of the invites list: an avatar, a name, an invite button and two status text
 * views, already_on and invited. inflate creates a detached row and passes it to bind, which
 * resolves all five children by ID before building the binding, so a row missing any of them never
 * yields a binding.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.R;
import com.lanvitia.android.shared.ui.AvatarView;

public final class OnboardingInviteItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView alreadyOn;

    public final AvatarView avatar;

    public final Button inviteButton;

    public final TextView invited;

    public final TextView name;

    public OnboardingInviteItemBinding(ConstraintLayout rootView, TextView alreadyOn, AvatarView avatar, Button inviteButton, TextView invited, TextView name) {
        this.rootView = rootView;
        this.alreadyOn = alreadyOn;
        this.avatar = avatar;
        this.inviteButton = inviteButton;
        this.invited = invited;
        this.name = name;
    }

    /**
     * Each child is checked in turn and the first null drops out of the nest. Because id is
     * reassigned before every lookup, a row lacking invite_button, for example, reports
     * invite_button rather than an earlier ID.
     */
    public static OnboardingInviteItemBinding bind(View rootView) {
        int id = R.id.already_on;
        TextView alreadyOn = (TextView) rootView.findViewById(id);
        if (alreadyOn != null) {
            id = R.id.avatar;
            AvatarView avatar = (AvatarView) rootView.findViewById(id);
            if (avatar != null) {
                id = R.id.invite_button;
                Button inviteButton = (Button) rootView.findViewById(id);
                if (inviteButton != null) {
                    id = R.id.invited;
                    TextView invited = (TextView) rootView.findViewById(id);
                    if (invited != null) {
                        id = R.id.name;
                        TextView name = (TextView) rootView.findViewById(id);
                        if (name != null) {
                            // The root must be a ConstraintLayout, or this cast throws before the
                            // binding is built.
                            return new OnboardingInviteItemBinding((ConstraintLayout) rootView, alreadyOn, avatar, inviteButton, invited, name);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static OnboardingInviteItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the row is returned detached for the
        // list to place.
        View root = inflater.inflate(R.layout.onboarding_invite_item, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
