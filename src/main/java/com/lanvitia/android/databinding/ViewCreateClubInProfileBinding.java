/*
 * Gives typed access to the avatar and create button of the view_create_club_in_profile layout.
 * Either inflate builds the layout and passes its detached root to bind, or a caller passes an
 * existing root to bind directly. bind checks each required child in a fixed order and throws a
 * NullPointerException on the first one absent.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_create_club_in_profile.xml.
 * </p>
 */
public final class ViewCreateClubInProfileBinding implements ViewBinding {
    public final CardView root;

    public final AvatarView avatar;

    public final TextView createButton;

    public ViewCreateClubInProfileBinding(CardView rootView, AvatarView avatar, TextView createButton) {
        this.root = rootView;
        this.avatar = avatar;
        this.createButton = createButton;
    }

    public static ViewCreateClubInProfileBinding bind(View view) {
        // id is set before each lookup, so breaking out of the labelled block leaves it naming the
        // first missing child; e.g. avatar found but create_button absent reports create_button.
        int id;
        missingId: {
            id = R.id.avatar;
            AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            // avatar_house must be present for binding to succeed, although no field keeps it.
            id = com.lanvitia.app.R.id.avatar_house;
            ImageView avatarHouse = (ImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.avatar_house);
            if (avatarHouse == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.create_button;
            TextView createButton = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.create_button);
            if (createButton == null) {
                break missingId;
            }

            return new ViewCreateClubInProfileBinding((CardView) view, avatar, createButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewCreateClubInProfileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add it to a hierarchy.
        View root = inflater.inflate(com.lanvitia.app.R.layout.view_create_club_in_profile, null, false);
        return bind(root);
    }

  @Override
  public CardView getRoot() {
    return root;
  }
}
