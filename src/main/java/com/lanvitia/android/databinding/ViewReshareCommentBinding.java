/*
 * Binds the reshare comment row. bind finds the avatar, comment and name views in that order and
 * stops at the first one that is missing. Only after all three are found does it cast the root to
 * ConstraintLayout and build the binding, whose public fields expose the views. getRoot returns
 * that ConstraintLayout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewReshareCommentBinding implements ViewBinding {
    public final AvatarView avatar;
    public final TextView comment;
    public final TextView name;
    public final ConstraintLayout rootView;

    public ViewReshareCommentBinding(ConstraintLayout rootView, AvatarView avatar, TextView comment, TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.comment = comment;
        this.name = name;
    }

    public static ViewReshareCommentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_reshare_comment, null, false));
    }

    public static ViewReshareCommentBinding bind(View rootView) {
        // id always holds the ID being looked up, so the error below names the view that was
        // actually missing.
        int id = R.id.avatar;
        AvatarView avatar = (AvatarView) rootView.findViewById(R.id.avatar);
        if (avatar != null) {
            id = R.id.comment;
            TextView comment = (TextView) rootView.findViewById(R.id.comment);
            if (comment != null) {
                id = R.id.name;
                TextView name = (TextView) rootView.findViewById(R.id.name);
                if (name != null) {
                    // The root cast happens only here, so a root of the wrong type fails with
                    // ClassCastException only after all three children are found.
                    return new ViewReshareCommentBinding((ConstraintLayout) rootView, avatar, comment, name);
                }
            }
        }
        // For example, if the avatar and comment views exist but the name view does not, id was
        // last set to R.id.name, and that ID's resource name follows the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
