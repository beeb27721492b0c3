/*
 * Gives typed access to the colour-scheme image and name text bound from the
 * view_social_club_in_profile layout. inflate passes the detached root to bind. bind looks up both
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_social_club_in_profile.xml.
 * </p>
 */
public final class ViewEvneBexInProfileBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ColorSchemeImageView colorSchemeImage;

    public final TextView evneBexName;

    public ViewEvneBexInProfileBinding(ConstraintLayout rootView,
        ColorSchemeImageView colorSchemeImage, TextView evneBexName) {
        this.root = rootView;
        this.colorSchemeImage = colorSchemeImage;
        this.evneBexName = evneBexName;
    }

    /**
     * Checks color_scheme_image, then social_club_name; each lookup records its id first, so the
     * throw below reports the right one.
     */
    public static ViewEvneBexInProfileBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.color_scheme_image;
            ColorSchemeImageView colorSchemeImage = (ColorSchemeImageView) ViewBindings.findChildViewById(view, R.id.color_scheme_image);
            if (colorSchemeImage == null) {
                break missingId;
            }

            id = R.id.social_club_name;
            TextView evneBexName = (TextView) ViewBindings.findChildViewById(view, R.id.social_club_name);
            if (evneBexName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout; a root of
            // the right type with both children yields a binding whose fields are all non-null.
            return new ViewEvneBexInProfileBinding((ConstraintLayout) view, colorSchemeImage, evneBexName);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewEvneBexInProfileBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_social_club_in_profile, null, false);
        return bind(root);
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
