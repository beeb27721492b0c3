/*
 * Gives typed access to the colour-scheme image and name text bound from the
 * view_social_club_in_settings layout. bind requires three children, checked in order, and throws
 * a NullPointerException naming the first one absent. inflate builds the layout detached and
 * routes it through bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_social_club_in_settings.xml.
 * </p>
 */
public final class ViewEvneBexInSettingsBinding implements ViewBinding {
    public final LinearLayout root;

    public final ColorSchemeImageView colorSchemeImage;

    public final TextView evneBexName;

    public ViewEvneBexInSettingsBinding(LinearLayout rootView,
        ColorSchemeImageView colorSchemeImage, TextView evneBexName) {
        this.root = rootView;
        this.colorSchemeImage = colorSchemeImage;
        this.evneBexName = evneBexName;
    }

    public static ViewEvneBexInSettingsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.color_scheme_image;
            ColorSchemeImageView colorSchemeImage = (ColorSchemeImageView) ViewBindings.findChildViewById(view, R.id.color_scheme_image);
            if (colorSchemeImage == null) {
                break missingId;
            }

            // description_row must be present for binding to succeed, yet the binding stores no
            // field for it, so callers cannot reach it through this class.
            id = R.id.description_row;
            LinearLayout descriptionRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.description_row);
            if (descriptionRow == null) {
                break missingId;
            }

            id = R.id.social_club_name;
            TextView evneBexName = (TextView) ViewBindings.findChildViewById(view, R.id.social_club_name);
            if (evneBexName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type makes bind throw
            // ClassCastException after all children were found.
            return new ViewEvneBexInSettingsBinding((LinearLayout) view, colorSchemeImage, evneBexName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewEvneBexInSettingsBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the inflated root detached, and the caller must attach it.
        View root = inflater.inflate(R.layout.view_social_club_in_settings, null, false);
        return bind(root);
    }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
