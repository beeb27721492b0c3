/*
 * Binds the creation_option layout. bind requires a ColorSchemeImageView, a count text and a title
 * text under a ConstraintLayout root, and keeps them in public final fields. inflate creates the
 * layout unattached before binding it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ColorSchemeImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CreationOptionBinding implements ViewBinding {
    public final ColorSchemeImageView colorSchemeImage;
    public final TextView count;
    public final TextView title;
    public final ConstraintLayout rootView;

    public CreationOptionBinding(ConstraintLayout rootView, ColorSchemeImageView colorSchemeImage, TextView count, TextView title) {
        this.rootView = rootView;
        this.colorSchemeImage = colorSchemeImage;
        this.count = count;
        this.title = title;
    }

    public static CreationOptionBinding bind(View rootView) {
        int id = R.id.color_scheme_image;
        // The cast fixes the required type. A view with this id that is not a ColorSchemeImageView
        // throws ClassCastException instead of reaching the missing-view message.
        ColorSchemeImageView colorSchemeImage = (ColorSchemeImageView) ViewBindings.findChildViewById(rootView, id);
        if (colorSchemeImage != null) {
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (count != null) {
                // The title id comes from com.instabug.all.R rather than the app R used for the
                // other ids and the layout. The layout's title view must carry that class's id
                // value for this lookup to succeed.
                id = com.instabug.all.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new CreationOptionBinding((ConstraintLayout) rootView, colorSchemeImage, count, title);
                }
            }
        }
        // After any failed lookup, id names that view in the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CreationOptionBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.creation_option, null, false);
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
