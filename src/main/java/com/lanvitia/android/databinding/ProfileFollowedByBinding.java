/*
 * Gives typed access to the views of the profile_followed_by layout: a followed-by label, three
 * mutual avatar slots and a mutuals FrameLayout. inflate creates the layout with no parent and
 * passes it to bind. bind finds each child by id, or throws naming the first absent one. The root
 * appears twice, as rootView and as layout, so both fields refer to one object.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileFollowedByBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView followedBy;

    /**
     * This is the root view itself, not a child, so it is the same instance as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * The three avatar slots are separate views, and bind requires all three even when fewer
     * mutual followers exist to show.
     */
    @NonNull
    public final AvatarView mutual1;

    @NonNull
    public final AvatarView mutual2;

    @NonNull
    public final AvatarView mutual3;

    @NonNull
    public final FrameLayout mutuals;

    public ProfileFollowedByBinding(@NonNull ConstraintLayout rootView, @NonNull TextView followedBy,
            @NonNull ConstraintLayout layout, @NonNull AvatarView mutual1, @NonNull AvatarView mutual2,
            @NonNull AvatarView mutual3, @NonNull FrameLayout mutuals) {
        this.rootView = rootView;
        this.followedBy = followedBy;
        this.layout = layout;
        this.mutual1 = mutual1;
        this.mutual2 = mutual2;
        this.mutual3 = mutual3;
        this.mutuals = mutuals;
    }

    @NonNull
    public static ProfileFollowedByBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere
        // and has no parent layout params yet.
        return bind(inflater.inflate(R.layout.profile_followed_by, null, false));
    }

    @NonNull
    public static ProfileFollowedByBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one breaks out with its id.
        int id;
        // A break from this block leaves id set to the lookup that just failed, which the code
        // after the block turns into the error message.
        missingId: {
            id = R.id.followed_by;
            TextView followedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followedBy == null) {
                break missingId;
            }

            // The root is taken directly, not looked up by id, so it can never be reported
            // missing; the cast throws ClassCastException before the avatar lookups if the root is
            // not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.mutual_1;
            AvatarView mutual1 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mutual1 == null) {
                break missingId;
            }

            id = R.id.mutual_2;
            AvatarView mutual2 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mutual2 == null) {
                break missingId;
            }

            id = R.id.mutual_3;
            AvatarView mutual3 = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (mutual3 == null) {
                break missingId;
            }

            id = R.id.mutuals;
            FrameLayout mutuals = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mutuals == null) {
                break missingId;
            }

            return new ProfileFollowedByBinding((ConstraintLayout) rootView, followedBy, layout, mutual1, mutual2,
                    mutual3, mutuals);
        }
        // For example, if mutual_2 is absent, lookup stops there with id equal to R.id.mutual_2,
        // so mutual_3 and mutuals are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
