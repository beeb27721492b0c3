/*
 * Gives typed access to the views of the view_follow_suggestion_profile layout: avatar, bio, name,
 * and the follow and remove buttons. bind finds five children in a fixed order and throws a
 * NullPointerException naming the first one absent. inflate builds the layout without a parent and
 * passes its root to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_follow_suggestion_profile.xml.
 * </p>
 */
public final class ViewFollowSuggestionProfileBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AvatarView avatar;

    public final TextView bio;

    public final Button follow;

    public final TextView name;

    public final Button remove;

    /**
     * Parameter order differs from field order: the root comes third, after avatar and bio, so
     * positional calls must follow this signature.
     */
    public ViewFollowSuggestionProfileBinding(AvatarView avatar, TextView bio, ConstraintLayout rootView,
        Button follow, TextView name, Button remove) {
        this.root = rootView;
        this.avatar = avatar;
        this.bio = bio;
        this.follow = follow;
        this.name = name;
        this.remove = remove;
    }

    public static ViewFollowSuggestionProfileBinding bind(View view) {
        int id;
        missingId: {
            // id is updated before every lookup so the message after the block names whichever
            // child was missing; e.g. follow, when avatar and bio exist but follow does not.
            id = R.id.avatar;
            AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.bio;
            TextView bio = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.bio);
            if (bio == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when later children are also
            // missing.
            ConstraintLayout root = (ConstraintLayout) view;

            id = com.lanvitia.app.R.id.follow;
            Button follow = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.follow);
            if (follow == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.name);
            if (name == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.remove;
            Button remove = (Button) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.remove);
            if (remove == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with root in third place.
            return new ViewFollowSuggestionProfileBinding(avatar, bio, root, follow, name, remove);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewFollowSuggestionProfileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached.
        View root = inflater.inflate(com.lanvitia.app.R.layout.view_follow_suggestion_profile, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
